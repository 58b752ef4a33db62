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

    /** IntOffset plus: each half added. */
    public static long plus(long a, long b) {
        return pack(first(a) + first(b), second(a) + second(b));
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
