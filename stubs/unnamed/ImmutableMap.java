// Stands in for androidx.collection's ScatterMap read-only view of a MutableScatterMap.
package unnamed;

public final class ImmutableMap {
    public final HashIndexMap map;

    public ImmutableMap(HashIndexMap map) {
        this.map = map;
    }
}
