// Stands in for androidx.compose.ui.unit.IntSize / IntOffset: two ints packed in a long, the
// first (width or x) in the high 32 bits.
package unnamed;

public final class PackedSizes {
    private PackedSizes() {
    }

    public static long pack(int first, int second) {
        return (long) first << 32 | second & 0xFFFFFFFFL;
    }

    public static int first(long packed) {
        return (int) (packed >> 32);
    }

    public static int second(long packed) {
        return (int) packed;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
