// Stands in for the R8-merged static class of Kotlin stdlib set and array helpers (SetsKt,
// ArraysKt) that this code calls CollectionFactory; each member delegates to the real
// stdlib function.
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionFactory {
    private CollectionFactory() {
    }

    public static <T> Set<T> setOf(T... elements) {
        return SetsKt.setOf(elements);
    }

    public static <T> Set<T> toSet(T[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static List<Integer> toList(int[] values) {
        return ArraysKt.toList(values);
    }

    /** The elements come first, the destination second. */
    public static <T> boolean addAllTo(T[] elements, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, elements);
    }

    /** Bytes fromIndex (inclusive) to toIndex (exclusive), as a new array. */
    public static byte[] slice(byte[] bytes, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }

    /** joinToString over bytes with the given separator and transform; the mask defaults the rest. */
    public static String joinFormatted(byte[] bytes, CharSequence separator,
            Function1<? super Byte, ? extends CharSequence> transform, int defaultsMask) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }

    public static String encode(byte[] bytes, CharSequence separator,
            Function1<? super Byte, ? extends CharSequence> transform, int defaultsMask) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }
}
