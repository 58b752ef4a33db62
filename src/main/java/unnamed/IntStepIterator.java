package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the ints of a closed range (Kotlin's IntProgressionIterator); hasMore tells whether
 * another value follows.
 */
public final class IntStepIterator implements Iterator {
    public final int last;
    public boolean hasMore;
    public int next;

    public IntStepIterator(int first, int last) {
        this.last = last;
        this.hasMore = first <= last;
        this.next = first;
    }

    public int nextInt() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            hasMore = false;
        } else {
            next++;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Object next() {
        return nextInt();
    }

    /**
     * The range first..last.
     */
    public static final class Range implements Iterable {
        public final int first;
        public final int last;

        public Range(int first, int last) {
            this.first = first;
            this.last = last;
        }

        @Override
        public Iterator iterator() {
            return new IntStepIterator(first, last);
        }
    }
}
