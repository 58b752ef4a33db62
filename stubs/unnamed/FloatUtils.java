// Stands in for the float check ContinuationAction's frame step makes: a change under half a unit
// (half a pixel) counts as none.
package unnamed;

public final class FloatUtils {
    private FloatUtils() {
    }

    public static boolean isSettled(float value) {
        return Math.abs(value) < 0.5f;
    }
}
