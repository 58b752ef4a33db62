// Stands in for a lookup by int key whose result type is LookupResult.
package unnamed;

public interface IndexedLookup {
    LookupResult get(int key);
}
