// Stands in for androidx.compose.animation.core.AnimationVector3D: a vector of 3 component(s).
package unnamed;

public final class AnimationVector3D extends VectorValue {
    public AnimationVector3D(float v0, float v1, float v2) {
        super(v0, v1, v2);
    }
}
