// Stands in for the persistent hash map's MutableMapEntry: an entry that the builder's entries
// iterator (parent) hands out.
package unnamed;

import java.util.AbstractMap;

public final class EntryView extends AbstractMap.SimpleImmutableEntry {
    public final EntryIterator parent;

    public EntryView(EntryIterator parent, Object key, Object value) {
        super(key, value);
        this.parent = parent;
    }
}
