/*
 * Frame passed to f32.f. Its t method saves the resumed value in resultValue, sets the sign bit of
 * stateBits, and then calls f again with false and this frame.
 */
package unnamed;

public final class StateContinuation extends ContinuationStepFrame {
    public m40 resultHolder;
    public int stateBits;
    public Object resultValue;
    public final f32 owner;
    public boolean hasResult;

    public StateContinuation(f32 owner, ContinuationStepFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(Object $result) {
        this.resultValue = $result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.f(false, this);
    }
}
