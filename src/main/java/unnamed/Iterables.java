package unnamed;

import java.util.Collection;

/**
 * Kotlin's collectionSizeOrDefault.
 */
public final class Iterables {
    private Iterables() {
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }
}
