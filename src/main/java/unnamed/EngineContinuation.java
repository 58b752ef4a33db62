/*
 * Continuation that saves the resumed value in result and calls its owner's execute with itself as
 * the argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EngineContinuation extends ContinuationImpl {
    public int label;
    public final SuspendingEngine owner;
    public Object result;

    public EngineContinuation(SuspendingEngine taskEngine, Continuation continuation) {
        super(continuation);
        this.owner = taskEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is turned on; the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
