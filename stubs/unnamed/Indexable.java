// Stands in for the indexed holder (a Kotlin data class's componentN) an IndexedMapFunction reads.
package unnamed;

public interface Indexable {
    Object itemAt(int index);
}
