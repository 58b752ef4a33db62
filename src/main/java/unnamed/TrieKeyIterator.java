package unnamed;

import java.util.ConcurrentModificationException;

/**
 * Iterates keys of a builder map and fails fast when its modCount changes outside this iterator.
 */
public class TrieKeyIterator extends BaseTrieIterator {

    // --- Fields ---

    public final MapBuilder map;

    public int expectedModCount;

    public Object current;

    public boolean canRemove;

    // --- Constructor ---

    public TrieKeyIterator(MapBuilder map, NodeIterator[] path) {
        super(map.node, path);
        this.map = map;

        expectedModCount = map.modCount;
    }

    // --- Methods ---

    /**
     * Locates the subtree containing the given key in the trie.
     *
     * @param hashCode     The hash code of the key to search for.
     * @param rootNode     The starting node for the search.
     * @param key          The key being searched for.
     * @param currentLevel The current level in the trie.
     */
    public final void seekNode(int hashCode, HashTrieNode rootNode, Object key, int currentLevel) {
        // Five hash bits are used per level, and levels 0 to 6 use shifts 0 to 30; level 7 (shift
        // 35) has no hash bits left and holds a collision node.
        int shift = currentLevel * 5;

        NodeIterator[] path = this.path;
        if (shift > 30) {
            // collision node: scan its key/value pairs for the key
            NodeIterator iterator = path[currentLevel];

            Object[] payloads = rootNode.buffer;
            iterator.reset(payloads, payloads.length, 0);

            // The buffer alternates key and value, hence the step of 2; the key must be present in
            // this node.
            while (!Equality.areEqual((iterator = path[currentLevel]).buffer[iterator.index], key)) {
                iterator.index += 2;
            }

            depth = currentLevel;
            return;
        }

        int position = 1 << TreeHelper.indexFor(hashCode, shift);

        if (rootNode.hasBit(position)) {
            int dataIndex = rootNode.dataIndex(position);
            // Each entry takes two buffer slots, so the payload length is twice the bitmap count.
            int payloadLength = Integer.bitCount(rootNode.bitmap) * 2;

            path[currentLevel].reset(rootNode.buffer, payloadLength, dataIndex);
            depth = currentLevel;
            return;
        }

        int nodeIndex = rootNode.nodeIndex(position);

        HashTrieNode childNode = rootNode.childAt(nodeIndex);

        // This node's position is recorded before descending, so the path stays valid at every
        // level.
        path[currentLevel].reset(rootNode.buffer, Integer.bitCount(rootNode.bitmap) * 2, nodeIndex);

        seekNode(hashCode, childNode, key, currentLevel + 1);
    }

    @Override
    public final Object next() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        } else if (hasNext) {
            NodeIterator iterator = path[depth];
            int index = iterator.index;
            Object[] payloads = iterator.buffer;

            // The key is kept so that remove() can delete it.
            current = payloads[index];
            canRemove = true;

            return super.next();
        } else {
            ErrorUtil.unreachable();
            return null;
        }
    }

    @Override
    public final void remove() {
        // Only one remove is allowed per next(); a second call, or a call before next(), throws
        // IllegalStateException.
        if (canRemove) {
            if (hasNext) {
                if (hasNext) {
                    NodeIterator iterator = path[depth];
                    int index = iterator.index;
                    Object[] payloads = iterator.buffer;
                    Object key = payloads[index];

                    DataConverter.toMutable(map)
                                 .remove(current);

                    // A null key hashes to 0.
                    int hashCode = key != null ? key.hashCode() : 0;
                    /*
                        map.remove() invalidates the path array. Since we already have the key that is going
                        to be accessed by next(), we can traverse the trie to set up the path array right.
                     */
                    seekNode(hashCode, map.node, key, 0);
                } else {
                    ErrorUtil.unreachable();
                    return;
                }
            } else {
                DataConverter.toMutable(map)
                             .remove(current);
            }
            current = null;
            canRemove = false;
            // The count is resynchronised so this iterator's own removal does not trigger
            // ConcurrentModificationException.
            expectedModCount = map.modCount;
        } else {
            throw new IllegalStateException();
        }
    }

}
