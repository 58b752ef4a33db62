/*
 * A continuation frame that, when resumed, stores the result, sets the sign bit of labelState and
 * re-enters the owning state machine's invokeSuspend with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableCall extends ContinuationFrame {
    public final StateMachine owner;
    public Object value;
    public int labelState;

    @Override // unnamed.Continuation2
    public final Object resume(Object obj) {
        this.value = obj;
        this.labelState |= 0x80000000;
        return this.owner.invokeSuspend(null, null, this);
    }

    public ResumableCall(StateMachine stateMachine, Continuation continuation2) {
        super(continuation2);
        this.owner = stateMachine;
    }
}
