// Stands in for protobuf-lite's SmallSortedMap, the sorted field map whose entries know their owner.
// Every entry sits in the array part (arrayEntries, in key order); the overflow map (extraEntries)
// and its descending view (extraEntriesView) stay empty.
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class FieldMap extends TreeMap {
    public boolean immutable;
    public final List arrayEntries = new AbstractList() {
        @Override
        public Object get(int index) {
            Iterator entries = entrySet().iterator();
            for (int i = 0; i < index; i++) {
                entries.next();
            }
            return entries.next();
        }

        @Override
        public int size() {
            return FieldMap.this.size();
        }
    };
    public Map extraEntries = new TreeMap();
    public Map extraEntriesView = new TreeMap();

    public static FieldMap create() {
        return new FieldMap();
    }

    public Map.Entry arrayEntryAt(int index) {
        return (Map.Entry) arrayEntries.get(index);
    }

    public Set extraEntrySet() {
        return extraEntries.entrySet();
    }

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
