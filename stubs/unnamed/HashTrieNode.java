// Stands in for the persistent hash map's TrieNode (kotlinx immutable collections as Compose runtime
// keeps them): a 32-way node whose buffer holds its entries first (key, value pairs at the positions
// set in bitmap) and its child nodes last, in reverse order (positions set in nodeMap). Below the
// last level (shift above 30) a node only holds the key, value pairs of colliding hashes.
package unnamed;

import java.util.Arrays;

public final class HashTrieNode {
    public static final HashTrieNode EMPTY = new HashTrieNode(0, 0, new Object[0]);

    public final int bitmap;
    public final int nodeMap;
    public final Object[] buffer;

    public HashTrieNode(int bitmap, int nodeMap, Object[] buffer) {
        this.bitmap = bitmap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
    }

    public boolean hasBit(int position) {
        return (bitmap & position) != 0;
    }

    public int dataIndex(int position) {
        return 2 * Integer.bitCount(bitmap & (position - 1));
    }

    public int nodeIndex(int position) {
        return buffer.length - 1 - Integer.bitCount(nodeMap & (position - 1));
    }

    public HashTrieNode childAt(int index) {
        return (HashTrieNode) buffer[index];
    }

    /**
     * This node without key (a new node; this one when key is absent). removed[0] gets the removed
     * value and removed[1] TRUE when key was found.
     */
    public HashTrieNode remove(int hash, Object key, int shift, Object[] removed) {
        if (shift > 30) {
            for (int i = 0; i < buffer.length; i += 2) {
                if (Equality.areEqual(buffer[i], key)) {
                    removed[0] = buffer[i + 1];
                    removed[1] = Boolean.TRUE;
                    return new HashTrieNode(0, 0, cut(buffer, i, 2));
                }
            }
            return this;
        }
        int position = 1 << TreeHelper.indexFor(hash, shift);
        if (hasBit(position)) {
            int index = dataIndex(position);
            if (!Equality.areEqual(buffer[index], key)) {
                return this;
            }
            removed[0] = buffer[index + 1];
            removed[1] = Boolean.TRUE;
            return new HashTrieNode(bitmap ^ position, nodeMap, cut(buffer, index, 2));
        }
        if ((nodeMap & position) == 0) {
            return this;
        }
        int index = nodeIndex(position);
        HashTrieNode child = childAt(index);
        HashTrieNode newChild = child.remove(hash, key, shift + 5, removed);
        if (newChild == child) {
            return this;
        }
        if (newChild.buffer.length == 0) {
            return new HashTrieNode(bitmap, nodeMap ^ position, cut(buffer, index, 1));
        }
        Object[] copy = Arrays.copyOf(buffer, buffer.length);
        copy[index] = newChild;
        return new HashTrieNode(bitmap, nodeMap, copy);
    }

    private static Object[] cut(Object[] from, int index, int count) {
        Object[] result = new Object[from.length - count];
        System.arraycopy(from, 0, result, 0, index);
        System.arraycopy(from, index + count, result, index, from.length - index - count);
        return result;
    }
}
