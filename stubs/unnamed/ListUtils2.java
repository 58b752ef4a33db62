// Stands in for the R8-merged static class of Kotlin stdlib list helpers (CollectionsKt) that the
// code here calls ListUtils2; each member delegates to the real stdlib function.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListUtils2 {
    private ListUtils2() {
    }

    /** The index comes first, the list second. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> List<T> toList(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }

    /** Same defaults mask as CollectionUtils2.joinToString. */
    public static <T> String joinToString(Iterable<? extends T> elements, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int defaultsMask) {
        return CollectionUtils2.joinToString(elements, separator, prefix, postfix, transform, defaultsMask);
    }
}
