/*
 * Walks the collection held in source.b and passes each element through source.c.l before
 * returning it. hasNext follows the delegate directly. remove always throws, so nothing can be
 * removed through this iterator.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyMappingIterator implements Iterator, va1 {
    public final Iterator delegate;
    public final sn0 source;

    public ReadOnlyMappingIterator(sn0 source) {
        this.source = source;
        this.delegate = ((fj2) source.b).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return this.source.c.l(this.delegate.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
