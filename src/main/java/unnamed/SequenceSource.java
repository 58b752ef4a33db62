package unnamed;

import java.util.Iterator;

/**
 * A lazily iterated sequence over an iterable (Kotlin's asSequence); the kind is 0 for lists.
 */
public final class SequenceSource implements Iterable {
    public final int kind;
    public final Iterable items;

    public SequenceSource(int kind, Object items) {
        this.kind = kind;
        this.items = (Iterable) items;
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }
}
