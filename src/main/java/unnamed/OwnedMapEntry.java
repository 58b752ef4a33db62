/*
 * A mutable map entry that belongs to a FieldMap and is ordered by its key. setValue asks the
 * owner's checkMutable first, so every write goes through the owner's mutability rule. equals and
 * hashCode follow the Map.Entry contract, so the entry equals any entry with the same key and
 * value.
 */
package unnamed;

import java.util.Map;

public final class OwnedMapEntry implements Map.Entry, Comparable {
    public final FieldMap owner;
    public final Comparable key;
    public Object value;

    public OwnedMapEntry(FieldMap fieldMap, Comparable comparable, Object obj) {
        this.owner = fieldMap;
        this.key = comparable;
        this.value = obj;
    }

    @Override
    public final int compareTo(Object obj) {
        OwnedMapEntry other = (OwnedMapEntry) obj;
        // Keys must be non-null and comparable with each other; comparing with an object that is
        // not an OwnedMapEntry throws ClassCastException.
        return this.key.compareTo(other.key);
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) obj;
            Comparable comparable = this.key;
            Object key = entry.getKey();
            // A null key or value matches only null.
            if (comparable == null ? key != null : !comparable.equals(key)) {
                return false;
            }
            Object v = this.value;
            Object value = entry.getValue();
            if (v == null ? value != null : !v.equals(value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        // XOR of the key and value hashes, with null counting as 0, the formula Map.Entry defines.
        return (this.key == null ? 0 : key.hashCode()) ^ (this.value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        // Checked before the write, so if checkMutable throws, the old value stays in place.
        this.owner.checkMutable();
        Object v = this.value;
        this.value = obj;
        return v;
    }

    public final String toString() {
        return key + "=" + value;
    }
}
