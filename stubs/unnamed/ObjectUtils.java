// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics and kotlin.io.CloseableKt helpers that the
// R8-merged static class ObjectUtils exposes; every member delegates to the real stdlib. The class
// also holds one composable (bindValue), whose restart block is ContinuationLambda (kind 0).
package unnamed;

import java.io.Closeable;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** Composes content, which the two values are handed with, in its own restart group. */
    public static void bindValue(KeyedPanelConstructor panel, MouseHandler handler, kotlin.jvm.functions.Function2 content,
            Composer composer, int changed) {
        composer = composer.startRestartGroup(-1451329398);
        content.invoke(composer, changed >> 6 & 0xe);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContinuationLambda(panel, handler, content, changed, 0);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean keysEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean addAll(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static boolean sameLong(long first, long second) {
        return first == second;
    }
}
