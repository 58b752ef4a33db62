// Stands in for protobuf-lite's SmallSortedMap, the sorted field map whose entries know their owner.
package unnamed;

import java.util.TreeMap;

public class FieldMap extends TreeMap {
    public boolean immutable;

    public void makeImmutable() {
        immutable = true;
    }

    /** Entries may only change while the map is still mutable. */
    public void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }
}
