// Stands in for Compose's AnimationVector: the float components an animation moves
// (AnimationVector1D to 3D are its sizes that AnimationState tells apart).
package unnamed;

public class VectorValue {
    public final float[] values;

    public VectorValue(float... values) {
        this.values = values;
    }

    public int getSize() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    public void set(float value, int index) {
        values[index] = value;
    }

    /** A vector of the same size with every component 0. */
    public VectorValue newVector() {
        switch (values.length) {
            case 1:
                return new AnimationVector1D(0f);
            case 2:
                return new AnimationVector2D(0f, 0f);
            case 3:
                return new AnimationVector3D(0f, 0f, 0f);
            default:
                return new VectorValue(new float[values.length]);
        }
    }
}
