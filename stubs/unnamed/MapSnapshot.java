// Stands in for the persistent hash map (PersistentHashMap, as Compose runtime keeps it): an
// immutable trie (node) and its entry count.
package unnamed;

public class MapSnapshot {
    public final HashTrieNode node;
    public final int size;

    public MapSnapshot(HashTrieNode node, int size) {
        this.node = node;
        this.size = size;
    }
}
