package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/**
 * Iterates a list backwards through its list iterator (delegate).
 */
public final class IteratorWrapper implements Iterator {
    public final ListIterator delegate;

    public IteratorWrapper(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }
}
