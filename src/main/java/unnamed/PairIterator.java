package unnamed;

public final class PairIterator extends ArrayIteratorBase {

    public final EntryIterator source;

    public PairIterator(EntryIterator source) {
        this.source = source;
    }

    @Override public Object next() {
        // Each key and its value sit in adjacent slots, so every step advances two.
        int i = position;
        position += 2;
        Object[] t = entries;
        return new EntryView(source, t[i], t[i + 1]);
    }
}
