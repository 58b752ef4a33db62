// Stands in for Compose runtime's StateMapMutableEntriesIterator: walks a snapshot map's entries
// (delegate is the current one) and remembers the map's modCount when it started.
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator2 {
    public final CacheMap map;
    public final Iterator iterator;
    public final int expectedModCount;
    public Map.Entry delegate;

    public EntryIterator2(CacheMap map) {
        this.map = map;
        this.iterator = map.entrySet().iterator();
        this.expectedModCount = map.getState().modCount;
    }
}
