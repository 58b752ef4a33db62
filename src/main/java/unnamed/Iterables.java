package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collectionSizeOrDefault.
 */
public final class Iterables {
    private Iterables() {
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
