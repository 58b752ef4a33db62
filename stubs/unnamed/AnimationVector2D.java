// Stands in for androidx.compose.animation.core.AnimationVector2D: a vector of 2 component(s).
package unnamed;

public final class AnimationVector2D extends VectorValue {
    public AnimationVector2D(float v0, float v1) {
        super(v0, v1);
    }
}
