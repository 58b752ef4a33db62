/*
 * Presents the keys of an ArrayMap as a java.util.Set view that reads and writes through to the
 * map held in f and keeps no storage of its own. Membership and bulk checks go to the map's
 * containsKey, i and j methods. Hashing, copying, retainAll and removal walk the indices below h
 * and read each entry with e, and remove it with f. add and addAll always throw
 * UnsupportedOperationException, so the view can shrink the map but never grow it.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArrayMapKeySet implements Set {
    /**
     * Backing map that every operation delegates to, so a change made through either one shows in
     * the other.
     */
    public final ArrayMap f;

    public ArrayMapKeySet(ArrayMap f) {
        this.f = f;
    }

    @Override
    public final boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.f.clear();
    }

    @Override
    public final boolean contains(Object object) {
        return this.f.containsKey(object);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.f.i(collection);
    }

    @Override
    public final boolean equals(Object object) {
        ArrayMap map = this.f;
        if (this == object) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set set = (Set)object;
        // Size is compared first as a cheap rejection before i checks membership. A
        // NullPointerException or ClassCastException raised while checking the other set counts as
        // unequal instead of escaping.
        try {
            if (map.h != set.size()) {
                return false;
            }
            boolean bl = map.i(set);
            return bl;
        }
        catch (NullPointerException nullPointerException) {
            return false;
        }
        catch (ClassCastException classCastException) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        SimpleArrayMap map = this.f;
        int hash = 0;
        // Sums the element hashes with null counting as 0, as the Set hashCode contract requires,
        // so the result does not depend on index order.
        int i = map.h - 1;
        while (i >= 0) {
            Object object = map.e(i);
            hash += object == null ? 0 : object.hashCode();
            --i;
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return this.f.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new IndexBasedArrayIterator(this.f, 0);
    }

    @Override
    public final boolean remove(Object object) {
        SimpleArrayMap map = this.f;
        // A negative result from c leaves the map untouched and returns false.
        int index = map.c(object);
        if (index >= 0) {
            map.f(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.f.j(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        SimpleArrayMap map = this.f;
        int size = map.h;
        // Walks the indices from h - 1 down to 0 and calls f(i) on each entry the collection
        // lacks. It returns true only when h has changed from its starting value.
        int i = size - 1;
        while (i >= 0) {
            if (!collection.contains(map.e(i))) {
                map.f(i);
            }
            --i;
        }
        if (size != map.h) {
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.f.h;
    }

    @Override
    public final Object[] toArray() {
        SimpleArrayMap map = this.f;
        int size = map.h;
        Object[] array = new Object[size];
        int i = 0;
        while (i < size) {
            array[i] = map.e(i);
            ++i;
        }
        return array;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        SimpleArrayMap map = this.f;
        int size = map.h;
        // A new array of the same component type is allocated only when the given one is too
        // short. Otherwise the elements are written in place.
        if (array.length < size) {
            array = (Object[])Array.newInstance(array.getClass().getComponentType(), size);
        }
        int i = 0;
        while (i < size) {
            array[i] = map.e(i);
            ++i;
        }
        // As the Collection.toArray contract requires, the slot just past the last element is set
        // to null. For example, size 3 in an array of length 5 sets index 3 to null.
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }
}
