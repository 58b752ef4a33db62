// Stands in for the compiled frame of TextInputSession.establishSession: the label and result it resumes
// with; resuming re-enters establishSession with the sign bit of label set. The frame keeps neither the
// node nor the session block (the resumed branch reads neither), so it passes the ones its caller, a
// StartBlock, holds.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EstablishState extends ContinuationImpl {
    public Object result;
    public int label;

    public EstablishState(Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        StartBlock caller = (StartBlock) getCompletion();
        TextInputSession.establishSession((TextInputModifierNode) caller.node, caller.block, this);
        return Unit.INSTANCE;
    }
}
