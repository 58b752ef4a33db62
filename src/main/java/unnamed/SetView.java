/*
 * Exposes a SavedState, an open-addressing hash table with one metadata byte per slot, as a
 * mutable java.util.Set. Both delegate fields point to the same object, so reads and writes see
 * the same table. Bulk operations report a change by comparing the size before and after.
 * removeAll probes the table directly, group by group, and retainAll scans the metadata for
 * visited slots.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableSet;

public final class SetView implements KMutableSet, Set, KMappedMarker {
    public final SavedState delegate;
    public final SavedState mutableDelegate;

    public SetView(SavedState savedState) {
        this.delegate = savedState;
        this.mutableDelegate = savedState;
    }

    @Override
    public final boolean add(Object obj) {
        return this.mutableDelegate.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        SavedState target = this.mutableDelegate;
        // A change is reported from the size difference, so adding only elements that are already
        // present returns false.
        int sizeBefore = target.size;
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            target.insert(iterator.next());
        }
        return sizeBefore != target.size;
    }

    @Override
    public final void clear() {
        this.mutableDelegate.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        for (Object obj : collection) {
            // Returns false at the first missing element; an empty collection gives true.
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Equal only to another SetView whose table is equal; a plain Set with the same elements
        // does not count as equal.
        return this.delegate.equals(((SetView) obj).delegate);
    }

    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new SetViewIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.mutableDelegate.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        Iterable iterable = collection;
        SavedState target = this.mutableDelegate;
        int sizeBefore = target.size;
        Iterator iterator = iterable.iterator();
        elements:
        while (true) {
            boolean hasNext = iterator.hasNext();
            int probeOffset = 0;
            if (!hasNext) {
                break;
            }
            Object element = iterator.next();
            // Probes the open-addressing table group by group for the element's slot
            int hash = (element != null ? element.hashCode() : 0) * -862048943;
            int spread = hash ^ hash << 16;
            int lowBits = spread & 0x7f;
            // capacity is used as a bit mask, so every index wraps with a single AND.
            int mask = target.capacity;
            int index = spread >>> 7 & mask;
            while (true) {
                long[] metadata = target.metadata;
                int word = index >> 3;
                int shift = (index & 7) << 3;
                long group = metadata[word] >>> shift;
                // Puts together the eight metadata bytes starting at index even when they straddle
                // two longs. When shift is 0, the second word's part is masked to zero.
                long groupBits = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | group;
                // XOR with the tag copied into every byte turns matching bytes into zero. The next
                // line sets the high bit of zero bytes, and areEqual confirms each candidate.
                long matches = lowBits * 72340172838076673L ^ groupBits;
                long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
                while (true) {
                    int slot;
                    if (candidates != 0L) {
                        // The candidate's byte position within the group plus the start index,
                        // wrapped, gives its slot.
                        slot = (Long.numberOfTrailingZeros(candidates) >> 3) + index & mask;
                        if (!ObjectUtils.areEqual(target.elements[slot], element)) {
                            // Clears the lowest candidate bit and tries the next match in the same
                            // group.
                            candidates &= candidates - 1L;
                            continue;
                        }
                    } else {
                        // A group byte with the high bit set and bit 1 clear ends the probe with
                        // slot -1, meaning not found. Otherwise probing moves on to the next
                        // group.
                        if ((groupBits & ~groupBits << 6 & 0x8080808080808080L) == 0L) {
                            probeOffset += 8;
                            // Steps grow by 8 each time, so the start index advances by 8, then 16
                            // more, then 24 more, and so on.
                            index = index + probeOffset & mask;
                            break;
                        }
                        slot = -1;
                    }
                    if (slot >= 0) {
                        // Elements that are not found are skipped; each element found is removed
                        // from its slot.
                        target.removeAt(slot);
                    }
                    continue elements;
                }
            }
        }
        return sizeBefore != target.size;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        SavedState target = this.mutableDelegate;
        Object[] elements = target.elements;
        int sizeBefore = target.size;
        long[] metadata = target.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            // Visits every occupied slot and drops those missing from the collection
            while (true) {
                long bits = metadata[group];
                // The constant is 0x8080808080808080 as a signed long. A group in which every byte
                // has the high bit set and bit 0 clear has no slot visited below, so it is skipped
                // whole.
                if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                    // 8 slots for each group before the last and 7 for the last group. At the last
                    // group, group - lastGroup is 0, its complement is negative, and shifting it
                    // right by 31 gives 1.
                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        // A low byte below 128 (high bit clear) marks a slot whose element is
                        // checked.
                        if ((0xffL & bits) < 128L) {
                            int index = (group << 3) + slot;
                            if (!CollectionUtils2.contains((Iterable) collection, elements[index])) {
                                // bits is a local copy of the group's metadata, so removing a slot
                                // does not disturb the scan of the current group.
                                target.removeAt(index);
                            }
                        }
                        // Moves the next slot's byte into the low eight bits.
                        bits >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return sizeBefore != target.size;
    }

    @Override
    public final int size() {
        return this.delegate.size;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        return CollectionToArray.toArray(this, objArr);
    }

    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }
}
