package unnamed;

public final class SuspendingContinuation extends Continuation {
    public Object result;

    public int label;

    public final OutcomeRepository owner;

    public SuspendingContinuation(OutcomeRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        // result is stored and the sign bit of label set before re-entering owner.y with this same
        // continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.y(null, null, this);
    }
}
