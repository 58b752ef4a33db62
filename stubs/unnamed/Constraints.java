// Stands in for androidx.compose.ui.unit.Constraints (a packed value class) and its functions
// (constrainWidth, offset ...). Packing: min width, max width, min height, max height, 16 bits each;
// 0xFFFF stands for an unbounded maximum.
package unnamed;

public final class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int UNBOUNDED = 0xFFFF;
    /** No minimum and no maximum. */
    public static final long DEFAULT = create(0, INFINITY, 0, INFINITY);

    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    private static long field(int size) {
        return size == INFINITY ? UNBOUNDED : Math.max(0, Math.min(size, UNBOUNDED - 1));
    }

    private static int read(long packed, int shift) {
        int size = (int) (packed >>> shift & 0xFFFF);
        return size == UNBOUNDED ? INFINITY : size;
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth) | field(maxWidth) << 16 | field(minHeight) << 32 | field(maxHeight) << 48;
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) with defaults: each bound whose bit is set in mask (1, 2, 4, 8) is 0 or unbounded. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? INFINITY : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? INFINITY : maxHeight);
    }

    public static long fixed(int width, int height) {
        return create(width, width, height, height);
    }

    public static int minWidth(long c) {
        return read(c, 0);
    }

    public static int maxWidth(long c) {
        return read(c, 16);
    }

    public static int minHeight(long c) {
        return read(c, 32);
    }

    public static int maxHeight(long c) {
        return read(c, 48);
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean hasBoundedWidth(long c) {
        return maxWidth(c) != INFINITY;
    }

    public static boolean hasBoundedHeight(long c) {
        return maxHeight(c) != INFINITY;
    }

    public static boolean hasFixedWidth(long c) {
        return maxWidth(c) == minWidth(c);
    }

    public static boolean hasFixedHeight(long c) {
        return maxHeight(c) == minHeight(c);
    }

    public static int constrainWidth(long c, int width) {
        return Math.max(minWidth(c), Math.min(width, maxWidth(c)));
    }

    public static int constrainHeight(long c, int height) {
        return Math.max(minHeight(c), Math.min(height, maxHeight(c)));
    }

    /** constrain(IntSize): the packed size with each half clamped into the constraints. */
    public static long constrain(long c, long size) {
        return PackedSizes.pack(constrainWidth(c, PackedSizes.first(size)), constrainHeight(c, PackedSizes.second(size)));
    }

    /** The same constraints without minimums. */
    public static long loose(long c) {
        return create(0, maxWidth(c), 0, maxHeight(c));
    }

    /** copy with defaults: each bound whose bit is set in mask (1 min width, 2 max width, 4 min height, 8 max height) is kept from c. */
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create((mask & 1) != 0 ? minWidth(c) : minWidth, (mask & 2) != 0 ? maxWidth(c) : maxWidth,
                (mask & 4) != 0 ? minHeight(c) : minHeight, (mask & 8) != 0 ? maxHeight(c) : maxHeight);
    }

    /** Grows (positive) or shrinks (negative) every bound by the given amounts, never below 0. */
    public static long offset(long c, int horizontal, int vertical) {
        return create(Math.max(0, minWidth(c) + horizontal), add(maxWidth(c), horizontal),
                Math.max(0, minHeight(c) + vertical), add(maxHeight(c), vertical));
    }

    private static int add(int size, int delta) {
        return size == INFINITY ? INFINITY : Math.max(0, size + delta);
    }
}
