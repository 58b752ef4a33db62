package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * The items of a sequence for which the predicate gives sendWhen (Kotlin's filter / filterNot).
 */
public final class FilteredSequence implements Iterable {
    public final Iterable source;
    public final boolean sendWhen;
    public final Function1 predicate;

    public FilteredSequence(Iterable source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteredIterator(this);
    }
}
