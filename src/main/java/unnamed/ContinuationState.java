package unnamed;

public final class ContinuationState extends ContinuationBase {
    public Object result;
    public int label;
    public Object savedValue;
    public final SuspendTask owner;

    public ContinuationState(SuspendTask owner, Completion completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the high bit marks this call as a resumption and leaves the low bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
