// Stands in for androidx.compose.animation.core.AnimationVector1D: a vector of 1 component(s).
package unnamed;

public final class AnimationVector1D extends VectorValue {
    public AnimationVector1D(float v0) {
        super(v0);
    }
}
