package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * A list iterated from its end (Kotlin's asReversed view).
 */
public final class ReverseIterable implements Iterable {
    public final List items;

    public ReverseIterable(List items) {
        this.items = items;
    }

    @Override
    public Iterator iterator() {
        return new IteratorWrapper(items.listIterator(items.size()));
    }
}
