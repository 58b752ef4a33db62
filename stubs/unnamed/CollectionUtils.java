// Stands in for the R8-merged static class of Kotlin stdlib collection helpers (CollectionsKt,
// SetsKt, ArraysKt, RangesKt, MathKt) that this code calls CollectionUtils; each member
// delegates to the real stdlib function. isWithin is Compose UI's bounds check of a modifier node
// and setFrom its copy of a Compose matrix into an android.graphics.Matrix, which this code calls
// here too.
package unnamed;

import android.graphics.Matrix;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.math.MathKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> singletonListOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> Set<T> setOf(T... elements) {
        return SetsKt.setOf(elements);
    }

    public static MutableSet newListBuilder() {
        return new MutableSet();
    }

    public static MutableSet build(MutableSet builder) {
        return builder;
    }

    public static IntRange indices(Collection<?> collection) {
        return CollectionsKt.getIndices(collection);
    }

    public static int collectionSize(Iterable<?> elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable<?> elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    public static int size(Iterable<?> elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    public static int sizeOrDefault(Iterable<?> elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float clamp(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    /** Sets matrix from a 4x4 Compose matrix (column-major): its 2D affine and perspective parts. */
    public static void setFrom(Matrix matrix, float[] values) {
        matrix.setValues(new float[] {values[0], values[4], values[12], values[1], values[5], values[13],
                values[3], values[7], values[15]});
    }

    /** Whether a position in the root (packed floats x, y) lies in the bounds of the node's layout node. */
    public static boolean isWithin(Node2 node, long position) {
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode == null) {
            return false;
        }
        int left = 0;
        int top = 0;
        for (LayoutNode n = layoutNode; n != null; n = n.parent) {
            LayoutNode.Coordinator outer = n.coordinators().get(0);
            left += outer.x;
            top += outer.y;
        }
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        return x >= left && x <= left + layoutNode.getWidth() && y >= top && y <= top + layoutNode.getHeight();
    }
}
