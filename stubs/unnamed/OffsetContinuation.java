// Stands in for the compiled frame of FlowFactory.delayFor: the label and result it resumes with and
// the state and holder it keeps across the suspension; resuming re-enters delayFor with the sign bit
// of label set.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OffsetContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public MotionState state;
    public FloatHolder ref;

    public OffsetContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowFactory.delayFor(state, 0L, this);
    }
}
