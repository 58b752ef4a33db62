// Stands in for the compiled frame of TextInputSession.startInputSession: the label and result it
// resumes with; resuming re-enters startInputSession with the sign bit of label set. The frame keeps
// neither the owner nor the session block (the resumed branches read neither), so it passes the ones of
// the StartBlock that called establishSession (its completion's completion).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartState extends ContinuationImpl {
    public Object result;
    public int label;

    public StartState(Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        StartBlock caller = (StartBlock) ((EstablishState) getCompletion()).getCompletion();
        TextInputSession.startInputSession(NodeHelpers.requireModifierList(caller.node), caller.block, this);
        return Unit.INSTANCE;
    }
}
