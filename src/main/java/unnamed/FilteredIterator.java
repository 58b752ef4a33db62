package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the items of a sequence that pass its filter.
 */
public final class FilteredIterator implements Iterator {
    public final Iterator source;
    public final FilteredSequence sequence;
    private Object nextItem;
    private int state = -1;

    /**
     * Iterates a filtered sequence, or any other sequence as it is.
     */
    public FilteredIterator(Iterable sequence) {
        this.sequence = sequence instanceof FilteredSequence ? (FilteredSequence) sequence : null;
        this.source = this.sequence != null ? this.sequence.source.iterator() : sequence.iterator();
    }

    private void advance() {
        while (source.hasNext()) {
            Object item = source.next();
            if (sequence == null || ((Boolean) sequence.predicate.invoke(item)) == sequence.sendWhen) {
                nextItem = item;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    @Override
    public boolean hasNext() {
        if (state == -1) {
            advance();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (state == -1) {
            advance();
        }
        if (state == 0) {
            throw new NoSuchElementException();
        }
        Object item = nextItem;
        nextItem = null;
        state = -1;
        return item;
    }
}
