// Stands in for androidx.compose.ui.unit.TextUnit (the boxed value class and its functions).
package unnamed;

public final class TextSize {
    public final long packed;

    public TextSize(long packed) {
        this.packed = packed;
    }

    public static float numberOf(long packed) {
        return TextUnitMath.value(packed);
    }

    public static long typeOf(long packed) {
        return packed & 0xFF00000000L;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextSize && ((TextSize) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
