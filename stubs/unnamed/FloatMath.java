// Stands in for the equality of Compose's Dp values (Dp.equals-impl0): two floats compare equal,
// NaN equal to NaN.
package unnamed;

public final class FloatMath {
    private FloatMath() {
    }

    public static boolean isEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static boolean equal(float a, float b) {
        return isEqual(a, b);
    }
}
