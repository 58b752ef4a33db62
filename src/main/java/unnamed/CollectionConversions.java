package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * toSet() for any Iterable: the elements in order, duplicates once.
 */
public final class CollectionConversions {
    private CollectionConversions() {
    }

    public static Set toSet(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }
}
