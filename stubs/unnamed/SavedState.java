// Stands in for androidx.collection's MutableScatterSet: an open-addressing hash set whose table its
// callers read directly. elements holds the slots; metadata holds one control byte per slot (0..127 =
// taken, with the low 7 bits of the element's hash; 0x80 = empty; 0xFE = deleted), then a 0xFF
// sentinel at index capacity and a copy of the first seven bytes, so eight bytes can be read from any
// slot. capacity is 2^k - 1 and also the index mask.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public class SavedState {
    private static final long EMPTY_GROUP = 0x8080808080808080L;
    private static final long BITMASK_LSB = 0x0101010101010101L;
    private static final int EMPTY = 0x80;
    private static final int DELETED = 0xFE;
    private static final int SENTINEL = 0xFF;

    public Object[] elements;
    public long[] metadata;
    public int capacity;
    public int size;
    private int growthLimit;

    public SavedState() {
        initialize(7);
    }

    private void initialize(int newCapacity) {
        capacity = newCapacity;
        elements = new Object[newCapacity];
        metadata = new long[(newCapacity + 15) >> 3];
        Arrays.fill(metadata, EMPTY_GROUP);
        setByte(newCapacity, SENTINEL);
        growthLimit = newCapacity == 7 ? 6 : newCapacity - newCapacity / 8;
    }

    private static int hash(Object element) {
        int hash = (element != null ? element.hashCode() : 0) * -862048943;
        return hash ^ hash << 16;
    }

    private int byteAt(int index) {
        return (int) (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    private void setByte(int index, int value) {
        int word = index >> 3;
        int shift = (index & 7) << 3;
        metadata[word] = metadata[word] & ~(0xFFL << shift) | (long) value << shift;
    }

    private void writeMetadata(int index, int value) {
        setByte(index, value);
        setByte(((index - 7) & capacity) + (7 & capacity), value);
    }

    private long group(int index) {
        int word = index >> 3;
        int shift = (index & 7) << 3;
        return metadata[word] >>> shift | metadata[word + 1] << 64 - shift & -(long) shift >> 63;
    }

    private int find(Object element) {
        int hash = hash(element);
        long tag = hash & 0x7F;
        int index = hash >>> 7 & capacity;
        int probeOffset = 0;
        while (true) {
            long group = group(index);
            long matches = tag * BITMASK_LSB ^ group;
            long candidates = ~matches & matches - BITMASK_LSB & EMPTY_GROUP;
            while (candidates != 0L) {
                int slot = (Long.numberOfTrailingZeros(candidates) >> 3) + index & capacity;
                if (Objects.equals(elements[slot], element)) {
                    return slot;
                }
                candidates &= candidates - 1L;
            }
            if ((group & ~group << 6 & EMPTY_GROUP) != 0L) {
                return -1;
            }
            probeOffset += 8;
            index = index + probeOffset & capacity;
        }
    }

    private int firstAvailable(int hash) {
        int index = hash >>> 7 & capacity;
        int probeOffset = 0;
        while (true) {
            long group = group(index);
            long available = group & ~group << 7 & EMPTY_GROUP;
            if (available != 0L) {
                return (Long.numberOfTrailingZeros(available) >> 3) + index & capacity;
            }
            probeOffset += 8;
            index = index + probeOffset & capacity;
        }
    }

    /** Adds the element; false when it was already there. */
    public boolean add(Object element) {
        int before = size;
        insert(element);
        return size != before;
    }

    /** Puts the element in its slot, taking a free one (and growing the table) when it is new. */
    public void insert(Object element) {
        int slot = find(element);
        if (slot >= 0) {
            elements[slot] = element;
            return;
        }
        int hash = hash(element);
        slot = firstAvailable(hash);
        if (growthLimit == 0 && byteAt(slot) != DELETED) {
            grow();
            slot = firstAvailable(hash);
        }
        if (byteAt(slot) == EMPTY) {
            growthLimit--;
        }
        size++;
        writeMetadata(slot, hash & 0x7F);
        elements[slot] = element;
    }

    private void grow() {
        Object[] oldElements = elements;
        int oldCapacity = capacity;
        long[] oldMetadata = metadata;
        initialize(oldCapacity * 2 + 1);
        size = 0;
        for (int i = 0; i < oldCapacity; i++) {
            if ((oldMetadata[i >> 3] >>> ((i & 7) << 3) & 0xFFL) < 0x80L) {
                insert(oldElements[i]);
            }
        }
    }

    public void removeAt(int index) {
        size--;
        writeMetadata(index, DELETED);
        elements[index] = null;
    }

    public boolean remove(Object element) {
        int slot = find(element);
        if (slot < 0) {
            return false;
        }
        removeAt(slot);
        return true;
    }

    public boolean contains(Object element) {
        return find(element) >= 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        size = 0;
        Arrays.fill(elements, null);
        Arrays.fill(metadata, EMPTY_GROUP);
        setByte(capacity, SENTINEL);
        growthLimit = capacity == 7 ? 6 : capacity - capacity / 8;
    }

    /** Whether the slot holds an element. */
    public boolean isTaken(int index) {
        return byteAt(index) < 0x80;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedState) || ((SavedState) other).size != size) {
            return false;
        }
        for (int i = 0; i < capacity; i++) {
            if (isTaken(i) && !((SavedState) other).contains(elements[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < capacity; i++) {
            if (isTaken(i)) {
                hash += Objects.hashCode(elements[i]);
            }
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        for (int i = 0; i < capacity; i++) {
            if (isTaken(i)) {
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                builder.append(elements[i]);
            }
        }
        return builder.append(']').toString();
    }
}
