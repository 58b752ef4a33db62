/*
 * Walks a flat buffer of alternating key and value slots and turns each pair into an EntryView
 * tied to source.
 */
package unnamed;

public final class PairIterator extends NodeIterator {

    public final EntryIterator source;

    public PairIterator(EntryIterator source) {
        this.source = source;
    }

    @Override public Object next() {
        int i = index;
        index += 2;
        Object[] t = buffer;
        return new EntryView(source, t[i], t[i + 1]);
    }
}
