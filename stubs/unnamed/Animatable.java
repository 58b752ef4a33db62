// Stands in for androidx.compose.animation.core.AnimationState, the running state an Animatable
// keeps (this code's AnimationState is the Animatable): the value as snapshot state, the
// velocity vector and the time of the last frame (Long.MIN_VALUE before any). Bit 2 of mask leaves
// out the initial velocity, which is then 0.
package unnamed;

public final class Animatable {
    public final MutableState valueState;
    public VectorValue vector;
    public long startTimeNanos = Long.MIN_VALUE;

    public Animatable(TwoWayConverter typeConverter, Object initialValue, VectorValue initialVelocity, int mask) {
        this.valueState = Snapshots.mutableStateOf(initialValue);
        this.vector = (mask & 4) == 0 && initialVelocity != null ? initialVelocity
                : ((VectorValue) typeConverter.convertToVector.apply(initialValue)).newVector();
    }
}
