// Stands in for Compose UI's Dp.equals on unboxed values: equal when Float.compare finds them so.
package unnamed;

public final class FloatMath {
    private FloatMath() {
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
