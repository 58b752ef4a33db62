package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The items of a sequence turned by a function; a function that gives collections flattens them
 * (Kotlin's map / flatMap).
 */
public final class MappedSequence implements Iterable {
    public final Iterable source;
    public final kotlin.jvm.functions.Function1 transform;

    public MappedSequence(Iterable source, kotlin.jvm.functions.Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        ArrayList items = new ArrayList();
        for (Object item : source) {
            Object mapped = transform.invoke(item);
            if (mapped instanceof Iterable) {
                for (Object inner : (Iterable) mapped) {
                    items.add(inner);
                }
            } else {
                items.add(mapped);
            }
        }
        return items.iterator();
    }
}
