// Stands in for the persistent hash map's PersistentHashMapBaseIterator: walks the trie depth first
// with one node cursor per level (path), depth being the level whose cursor is at the next entry.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class BaseTrieIterator implements Iterator {
    public final NodeIterator[] path;
    public int depth;
    public boolean hasNext = true;

    public BaseTrieIterator(HashTrieNode node, NodeIterator[] path) {
        this.path = path;
        path[0].reset(node.buffer, 2 * Integer.bitCount(node.bitmap), 0);
        depth = 0;
        advance();
    }

    /** The level at or below level whose cursor stands at an entry, descending into child nodes; -1 if none. */
    private int descend(int level) {
        NodeIterator cursor = path[level];
        if (cursor.hasNextKey()) {
            return level;
        }
        if (cursor.hasNextNode()) {
            HashTrieNode child = (HashTrieNode) cursor.buffer[cursor.index];
            // Level 6 is the last hashed level: its children hold colliding key, value pairs only.
            int dataSize = level == 6 ? child.buffer.length : 2 * Integer.bitCount(child.bitmap);
            path[level + 1].reset(child.buffer, dataSize, 0);
            return descend(level + 1);
        }
        return -1;
    }

    private void advance() {
        if (path[depth].hasNextKey()) {
            return;
        }
        for (int level = depth; level >= 0; level--) {
            int found = descend(level);
            if (found < 0 && path[level].hasNextNode()) {
                path[level].index++;
                found = descend(level);
            }
            if (found >= 0) {
                depth = found;
                return;
            }
            if (level > 0) {
                path[level - 1].index++;
            }
            path[level].reset(HashTrieNode.EMPTY.buffer, 0, 0);
        }
        hasNext = false;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Object next() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        Object result = path[depth].next();
        advance();
        return result;
    }
}
