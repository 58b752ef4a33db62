/*
 * Wraps the entry currently held by an EntryIterator2's delegate and writes value changes back
 * into the owner's CacheMap through put, refusing writes once the map's modCount differs from the
 * iterator's expected count.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

import kotlin.jvm.internal.markers.KMutableMap;

/// An entry that checks for modifications to the map.
public final class ModCheckedEntry implements Map.Entry, KMutableMap.Entry {
    public final EntryIterator2 owner;
    public final Object key;
    public Object value;

    /**
     * Must be built while owner.delegate points at the entry to wrap, because key and value are
     * copied here and never re-read.
     */
    public ModCheckedEntry(EntryIterator2 owner) {
        this.owner = owner;

        //noinspection DataFlowIssue
        this.key = owner.delegate.getKey();

        //noinspection DataFlowIssue
        this.value = owner.delegate.getValue();
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Object setValue(Object nvalue) {
        final EntryIterator2 owner = this.owner;
        final CacheMap map = owner.map;
        // The check runs before put, so a stale entry throws without writing anything.
        if (map.getState().modCount != owner.expectedModCount)
            throw new ConcurrentModificationException();

        final Object oldValue = value;
        map.put(key, nvalue);
        // The cached value is updated only after put returns, so a failing put leaves getValue
        // unchanged.
        value = nvalue;
        return oldValue;
    }
}
