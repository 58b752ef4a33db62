package unnamed;

import kotlin.collections.CollectionsKt;

public final class Functions {
    private Functions() {
    }

    /** The size of a collection, or the default for other iterables (a list capacity hint). */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
