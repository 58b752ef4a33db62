package unnamed;

public final class AnimationSpecKey implements ModifierFactory
{
    public final boolean reverse;
    public final long timeout;
    
    @Override
    public final LifecycleHooks create(final ModifierContext modifierContext) {
        // Each create builds a new node with its own AnimationHandle tied to this key.
        return new AnimationNode(modifierContext, this.reverse, new AnimationHandle(this));
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Equality depends only on reverse and timeout. The float term compares the constant NaN
        // with itself in every call.
        return this == o || (o instanceof AnimationSpecKey && this.reverse == ((AnimationSpecKey)o).reverse && FloatCompare.isEqual(Float.NaN, Float.NaN) && LongMath.isEqual(this.timeout, ((AnimationSpecKey)o).timeout));
    }
    
    @Override
    public final int hashCode() {
        return HashUtil.mix(Float.NaN, Boolean.hashCode(this.reverse) * 31, 961) + Long.hashCode(this.timeout);
    }
    
    public AnimationSpecKey(final long timeout, final boolean reverse) {
        this.reverse = reverse;
        this.timeout = timeout;
    }
}
