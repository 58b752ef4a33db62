// Stands in for Compose's graphics Matrix over its values: a 4x4 matrix as 16 floats, column-major.
package unnamed;

public final class MatrixValues {
    private MatrixValues() {
    }

    /** A new identity matrix. */
    public static float[] create() {
        float[] values = new float[16];
        reset(values);
        return values;
    }

    /** Makes values the identity matrix. */
    public static void reset(float[] values) {
        for (int i = 0; i < 16; i++) {
            values[i] = i % 5 == 0 ? 1f : 0f;
        }
    }

    /** Applies a translation by x and y before the transform values already holds. */
    public static void translate(float[] values, float x, float y) {
        for (int row = 0; row < 4; row++) {
            values[12 + row] += values[row] * x + values[4 + row] * y;
        }
    }
}
