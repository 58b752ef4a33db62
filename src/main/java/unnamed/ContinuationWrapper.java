/*
 * Continuation frame for a suspending call on a Machine, holding a state object, the last result
 * and label bits. On resumption, invokeSuspend records the result, sets the top bit of labelBits
 * and re-enters owner.resume, passing this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public StateMachineData stateMachine;
    public Object result;
    public int labelBits;
    public final Machine owner;

    public ContinuationWrapper(Machine machine, ContinuationImpl continuation) {
        super(continuation);
        this.owner = machine;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.resume(null, false, this);
    }
}
