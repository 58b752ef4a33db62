// Stands in for androidx.compose.animation.core.TargetBasedAnimation: an animation from an initial to
// a target value by a spec, its value and velocity at a play time, and its duration (delay included).
package unnamed;

public final class AnimationRequest {
    public final SlotSpec spec;
    public final TwoWayConverter converter;
    public final Object initialValue;
    public final Object targetValue;
    public final VectorValue initialVelocity;
    public final long durationNanos;
    private final VectorValue initialVector;
    private final VectorValue targetVector;

    public AnimationRequest(AnimationSpec animationSpec, TwoWayConverter converter, Object initialValue, Object targetValue,
            VectorValue initialVelocity) {
        this.spec = animationSpec.vectorize(converter);
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
        this.initialVector = (VectorValue) converter.convertToVector.apply(initialValue);
        this.targetVector = (VectorValue) converter.convertToVector.apply(targetValue);
        this.durationNanos = (spec.getOffset() + (long) spec.getCount()) * 1_000_000L;
    }

    public Object valueAt(long playTimeNanos) {
        if (playTimeNanos >= durationNanos) {
            return targetValue;
        }
        return converter.convertFromVector.apply(spec.resolveSlot(playTimeNanos, initialVector, targetVector, initialVelocity));
    }

    public VectorValue velocityAt(long playTimeNanos) {
        if (playTimeNanos >= durationNanos) {
            return initialVelocity.newVector();
        }
        return spec.resolveSlotOrNull(playTimeNanos, initialVector, targetVector, initialVelocity);
    }
}
