/*
 * Continuation for GameplaySnapshotRepository.clearPending, keeping the resumed result and its
 * label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final GameplaySnapshotRepository owner;

    public SuspendingContinuation(GameplaySnapshotRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters clearPending with null arguments and this
        // continuation so that it can continue from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearPending(null, null, this);
    }
}
