package unnamed;

import kotlin.collections.IntIterator;

/** Iterates the ints first..last (inclusive) by step; hasNext is read as a field. */
public final class IndexIterator extends IntIterator {
    private final int last;
    private final int step;
    private int next;
    public boolean hasNext;

    public IndexIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.next = first;
        this.hasNext = step > 0 ? first <= last : first >= last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == last) {
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
