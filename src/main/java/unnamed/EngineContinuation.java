package unnamed;

public final class EngineContinuation extends ContinuationBase {
    public int label;
    public final TaskEngine owner;
    public Object result;

    public EngineContinuation(TaskEngine taskEngine, ContinuationBase continuation) {
        super(continuation);
        this.owner = taskEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the lower bits of label and sets the sign bit before handing this continuation
        // back to execute.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
