// Stands in for the persistent hash map's TrieNodeBaseIterator: a cursor over one trie node's
// buffer; the entries sit before dataSize (index steps over key, value pairs), the child nodes after.
package unnamed;

import java.util.Iterator;

public abstract class NodeIterator implements Iterator {
    public Object[] buffer = HashTrieNode.EMPTY.buffer;
    public int dataSize;
    public int index;

    public final void reset(Object[] buffer, int dataSize, int index) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = index;
    }

    public final boolean hasNextKey() {
        return index < dataSize;
    }

    public final boolean hasNextNode() {
        return index >= dataSize && index < buffer.length;
    }

    @Override
    public final boolean hasNext() {
        return hasNextKey();
    }
}
