/*
 * Saved state for suspending SuspendingRunner.run: it keeps the resume label, the last result and
 * a saved value between resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int label;
    public Object savedValue;
    public final SuspendingRunner owner;

    public ContinuationState(SuspendingRunner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before run is entered again with this same continuation
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
