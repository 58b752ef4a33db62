// Stands in for Compose's unbounded AnimationVectors (negativeInfinityBounds1D-4D and
// positiveInfinityBounds1D-4D), the bounds an Animatable starts with.
package unnamed;

public final class VectorBounds {
    public static final VectorValue LOWER_1D = new AnimationVector1D(Float.NEGATIVE_INFINITY);
    public static final VectorValue LOWER_2D = new AnimationVector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final VectorValue LOWER_3D = new AnimationVector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY);
    public static final VectorValue LOWER_4D = new VectorValue(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final VectorValue UPPER_1D = new AnimationVector1D(Float.POSITIVE_INFINITY);
    public static final VectorValue UPPER_2D = new AnimationVector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final VectorValue UPPER_3D = new AnimationVector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY);
    public static final VectorValue UPPER_4D = new VectorValue(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    private VectorBounds() {
    }
}
