// Stands in for androidx.collection's MutableScatterMap as Compose runtime fills it: find gives a
// key's slot, or the complement of the free slot where it goes, and the caller writes keys and
// values at that slot.
package unnamed;

import java.util.Objects;

public final class HashIndexMap {
    public final Object[] keys;
    public final Object[] values;
    public final boolean[] used;

    public HashIndexMap(int capacity) {
        int size = 1;
        while (size <= capacity) {
            size <<= 1;
        }
        this.keys = new Object[size];
        this.values = new Object[size];
        this.used = new boolean[size];
    }

    public int find(Object key) {
        int mask = keys.length - 1;
        int slot = Objects.hashCode(key) & mask;
        while (used[slot]) {
            if (Objects.equals(keys[slot], key)) {
                return slot;
            }
            slot = (slot + 1) & mask;
        }
        used[slot] = true;
        return ~slot;
    }
}
