// Stands in for androidx.collection's MutableScatterSet set-view iterator: walks the taken slots of
// the view's table; remove drops the element last returned.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SetViewIterator implements Iterator {
    public final SavedState table;
    public int next = -1;
    public int current = -1;

    public SetViewIterator(SetView view) {
        this.table = view.mutableDelegate;
        advance();
    }

    private void advance() {
        do {
            next++;
        } while (next < table.capacity && !table.isTaken(next));
    }

    @Override
    public boolean hasNext() {
        return next < table.capacity;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        current = next;
        advance();
        return table.elements[current];
    }

    @Override
    public void remove() {
        if (current < 0) {
            throw new IllegalStateException();
        }
        table.removeAt(current);
        current = -1;
    }
}
