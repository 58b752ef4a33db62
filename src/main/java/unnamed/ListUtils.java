package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * List helpers of the world screens (Kotlin's mutableListOf, toList, indices, listOf).
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static List newList() {
        return new ArrayList();
    }

    public static List freeze(List items) {
        return Collections.unmodifiableList(new ArrayList(items));
    }

    public static IntStepIterator.Range indices(List items) {
        return new IntStepIterator.Range(0, items.size() - 1);
    }

    @SafeVarargs
    public static <T> List<T> of(T... items) {
        return Arrays.asList(items);
    }

    public static GrowableList newBuilder() {
        return new GrowableList();
    }

    public static List build(GrowableList builder) {
        return Collections.unmodifiableList(builder);
    }
}
