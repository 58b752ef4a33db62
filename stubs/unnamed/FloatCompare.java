// Stands in for androidx.compose.ui.unit.Dp: a length in dp, compared by value; isEqual / equal are its
// equals-impl0 (two floats compare equal, NaN equal to NaN).
package unnamed;

public final class FloatCompare implements Comparable<FloatCompare> {
    public final float value;

    public FloatCompare(float value) {
        this.value = value;
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    public static boolean isEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static boolean equal(float a, float b) {
        return isEqual(a, b);
    }

    @Override
    public int compareTo(FloatCompare other) {
        return Float.compare(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatCompare && ((FloatCompare) other).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
