package unnamed;

public final class ResumeContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final AccountSession session;

    public ResumeContinuation(AccountSession accountSession, ContinuationFrame continuation) {
        super(continuation);
        this.session = accountSession;
    }

    /**
     * Stores the result for resume to read. OR-ing the sign bit into label keeps its lower bits
     * intact.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.session.resume(null, this);
    }
}
