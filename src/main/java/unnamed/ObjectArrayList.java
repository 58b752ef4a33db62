/*
 * Growable array-backed list of objects. elements holds the slots and size counts the used ones;
 * remove and clear reset freed slots to null. Insert methods grow capacity, shift the tail right
 * with arraycopy and then write; removals shift the tail left and null the freed slots. Indexes
 * are not checked here, so callers must keep 0 <= index <= size when inserting and index < size
 * when removing.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList implements RandomAccess {
    /**
     * Its length is the capacity; only slots 0 to size - 1 hold items.
     */
    public Object[] elements;
    public int size;
    /**
     * Created on the first asList call and returned on every later one.
     */
    public ObjectListView cachedView;
    
    /**
     * The given array becomes the backing store with size 0, so its length is only the initial
     * capacity.
     */
    public ObjectArrayList(Object[] elements) {
        super();
        this.elements = elements;
        this.size = 0;
    }
    
    public void insert(int index, Object element) {
        int minCapacity = this.size + 1;
        if (this.elements.length < minCapacity) {
            grow(minCapacity);
        }
        // Counts the items at or after index; with size 5 and index 2, three items move up to
        // slots 3 to 5.
        int moveLength = this.size - index;
        // Appending at the end moves nothing, so the copy is skipped.
        if (!(index == this.size)) {
            System.arraycopy(this.elements, index, this.elements, index + 1, moveLength);
        }
        this.elements[index] = element;
        this.size += 1;
    }
    
    public void add(Object element) {
        int minCapacity = this.size + 1;
        if (this.elements.length < minCapacity) {
            grow(minCapacity);
        }
        this.elements[this.size] = element;
        this.size += 1;
    }
    
    public void insertAll(int index, ObjectArrayList elements) {
        // Copies the other list's first addSize slots as a block; an empty list changes nothing.
        int addSize = elements.size;
        if (addSize == 0) {
            return;
        }
        int minCapacity = this.size + addSize;
        if (this.elements.length < minCapacity) {
            grow(minCapacity);
        }
        int moveLength = this.size - index;
        if (!(index == this.size)) {
            System.arraycopy(this.elements, index, this.elements, index + addSize, moveLength);
        }
        // The gap opened above is exactly addSize wide, so the block fills it without overlap.
        System.arraycopy(elements.elements, 0, this.elements, index, addSize);
        this.size += addSize;
    }
    
    public void insertAllList(int index, List elements) {
        if (elements.isEmpty()) {
            return;
        }
        int addSize = elements.size();
        int minCapacity = this.size + addSize;
        if (this.elements.length < minCapacity) {
            grow(minCapacity);
        }
        int moveLength = this.size - index;
        if (!(index == this.size)) {
            System.arraycopy(this.elements, index, this.elements, index + addSize, moveLength);
        }
        int i = 0;
        int len = elements.size();
        while (i < len) {
            // Items are read with get(i), in list order.
            this.elements[index + i] = elements.get(i);
            i += 1;
        }
        this.size += addSize;
    }
    
    /**
     * Returns false for an empty collection and true otherwise; items land in the collection's
     * iteration order.
     */
    public boolean insertAllCollection(int index, Collection elements) {
        if (elements.isEmpty()) {
            return false;
        }
        int addSize = elements.size();
        int minCapacity = this.size + addSize;
        if (this.elements.length < minCapacity) {
            grow(minCapacity);
        }
        int moveLength = this.size - index;
        if (!(index == this.size)) {
            System.arraycopy(this.elements, index, this.elements, index + addSize, moveLength);
        }
        int i = 0;
        for (Object item : elements) {
            // A negative counter means the int index wrapped past its maximum, which is reported
            // as an overflow.
            if (i < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            this.elements[i + index] = item;
            i += 1;
        }
        this.size += addSize;
        return true;
    }
    
    public List asList() {
        ObjectListView view = this.cachedView;
        if (view == null) {
            // The view is given this list rather than a copy.
            view = new ObjectListView(1, this);
            this.cachedView = view;
        }
        return view;
    }
    
    /**
     * Nulls each used slot so the list stops referencing removed items; capacity stays as it is.
     */
    public void clear() {
        Object[] elements = this.elements;
        int count = this.size;
        for (int i = 0; i < count; i++) {
            elements[i] = null;
        }
        this.size = 0;
    }
    
    /**
     * Scans from slot 0 and stops at the first match; size 0 returns false without touching the
     * array.
     */
    public boolean contains(Object element) {
        int i = size - 1;
        if (0 <= i) {
            for (int index = 0;; index++) {
                if (ObjectUtils.areEqual(elements[index], element)) {
                    return true;
                }
                if (index == i) {
                    return false;
                }
            }
        }
        else {
            return false;
        }
    }
    
    /**
     * Returns the first matching position, or -1 when nothing matches or the list is empty.
     */
    public int indexOf(Object element) {
        Object[] elements = this.elements;
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (ObjectUtils.areEqual(element, elements[i])) {
                return i;
            }
        }
        return -1;
    }
    
    /**
     * Removes only the first occurrence; later duplicates stay.
     */
    public boolean remove(Object element) {
        int index = indexOf(element);
        if (index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }
    
    public Object removeAt(int index) {
        Object value = this.elements[index];
        // With size 5, removeAt(1) shifts items 2 to 4 into slots 1 to 3, nulls slot 4 and leaves
        // size 4.
        int moveLength = this.size - index - 1;
        if (!(index == this.size - 1)) {
            System.arraycopy(this.elements, index + 1, this.elements, index, moveLength);
        }
        // The old last slot now holds a stale duplicate, so it is cleared while size drops.
        this.elements[--this.size] = null;
        return value;
    }
    
    /**
     * Removes the half-open range from startIndex to endIndex; an empty or reversed range changes
     * nothing.
     */
    public void removeRange(int startIndex, int endIndex) {
        if (endIndex <= startIndex) {
            return;
        }
        int moveLength = this.size - endIndex;
        if (!(endIndex >= this.size)) {
            System.arraycopy(this.elements, endIndex, this.elements, startIndex, moveLength);
        }
        int removedCount = endIndex - startIndex;
        // With size 8 and range 2 to 5, removedCount is 3: items 5 to 7 move to slots 2 to 4,
        // slots 5 to 7 are nulled and size becomes 5.
        int removeStartIndex = this.size - removedCount;
        int removeEndIndex = this.size - 1;
        if (removeStartIndex <= removeEndIndex) {
            int i = removeStartIndex;
            while (true) {
                this.elements[i] = null;
                if (i == removeEndIndex) break;
                i += 1;
            }
        }
        this.size = removeStartIndex;
    }
    
    public void grow(int newCapacity) {
        int currentCapacity = this.elements.length;
        // Capacity at least doubles, so repeated appends stay cheap: capacity 4 needing 5 becomes
        // 8, and capacity 0 needing 1 becomes 1.
        int capacity = Math.max(newCapacity, currentCapacity * 2);
        Object[] newArray = new Object[capacity];
        System.arraycopy(this.elements, 0, newArray, 0, currentCapacity);
        this.elements = newArray;
    }
}
