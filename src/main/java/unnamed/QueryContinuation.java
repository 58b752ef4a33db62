/*
 * Frame passed to d40.q, with fields for its intermediate values. Its t method stores the resumed
 * value in input, sets the sign bit of stateBits, and then calls q again with false, null and this
 * frame.
 */
package unnamed;

public final class QueryContinuation extends ContinuationStepFrame {
    public Combinable store;
    public Tag cache;
    public Object param;
    public ValueHolder2 lastValue;
    public Object input;
    public int stateBits;
    public ValueHolder2 firstValue;
    public Object resultValue;
    public final d40 owner;
    public boolean started;

    public QueryContinuation(d40 owner, ContinuationStepFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.input = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.q(false, null, this);
    }
}
