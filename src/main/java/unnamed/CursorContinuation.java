/*
 * Frame passed to j43.b. Its t method stores the resumed value in resultValue, sets the sign bit
 * of stateBits, and then calls owner.b with this same frame.
 */
package unnamed;

public final class CursorContinuation extends ContinuationStepFrame {
    public BundleArchive cursor;
    public int stateBits;
    public Object resultValue;
    public final j43 owner;

    public CursorContinuation(j43 owner, ContinuationStepFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.resultValue = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.b(this);
    }
}
