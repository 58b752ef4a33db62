// Stands in for the persistent hash map's builder (PersistentHashMapBuilder): a mutable map over a
// snapshot's trie; removals replace the trie and count as modifications (modCount); entries are
// walked by EntryIterator. Subclasses make snapshots (build, getView).
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public abstract class MapBuilder extends AbstractMap {
    public HashTrieNode node;
    public int entryCount;
    public int modCount;
    public OwnerToken owner = new OwnerToken(10);

    public MapBuilder(MapSnapshot snapshot) {
        this.node = snapshot.node;
        this.entryCount = snapshot.size;
    }

    public abstract MapSnapshot build();

    public abstract MapSnapshot getView();

    @Override
    public int size() {
        return entryCount;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new EntryIterator(MapBuilder.this);
            }

            @Override
            public int size() {
                return entryCount;
            }
        };
    }

    @Override
    public Object remove(Object key) {
        Object[] removed = new Object[2];
        HashTrieNode newNode = node.remove(key != null ? key.hashCode() : 0, key, 0, removed);
        if (removed[1] != null) {
            node = newNode;
            entryCount--;
            modCount++;
        }
        return removed[0];
    }
}
