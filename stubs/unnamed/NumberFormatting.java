// Stands in for Compose UI geometry's Float.toStringAsFixed(1), used by size and offset toString.
package unnamed;

public final class NumberFormatting {
    private NumberFormatting() {
    }

    /** One decimal, half rounded up: 2.25 gives "2.3", 10 gives "10.0". */
    public static String format(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0f ? "-Infinity" : "Infinity";
        }
        float shifted = value * 10f;
        int whole = (int) shifted;
        int rounded = shifted - whole >= 0.5f ? whole + 1 : whole;
        return Float.toString(rounded / 10f);
    }
}
