// Stands in for androidx.collection's IndexBasedArrayIterator over an ArrayMap (kind 0 = keys,
// otherwise values).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexBasedArrayIterator implements Iterator {
    public final SimpleArrayMap map;
    public final int kind;
    public int index;
    public boolean canRemove;

    public IndexBasedArrayIterator(SimpleArrayMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.h;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = kind == 0 ? map.e(index) : map.values.get(index);
        index++;
        canRemove = true;
        return result;
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        index--;
        map.f(index);
        canRemove = false;
    }
}
