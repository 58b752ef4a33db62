// Stands in for the persistent hash map's trie index helper: the 5 bits of a hash that pick a
// node's position at a given shift.
package unnamed;

public final class TreeHelper {
    private TreeHelper() {
    }

    public static int indexFor(int hash, int shift) {
        return (hash >> shift) & 0x1f;
    }
}
