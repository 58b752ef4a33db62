/*
 * Resume frame for GameplaySnapshotRepository.load. It stores the resumed result, marks the call
 * as a resumption, and re-enters load with null and zero arguments plus itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final GameplaySnapshotRepository owner;
    public FoundingSnapshot frame;
    public Object result;
    public int state;

    public SuspendContinuation(GameplaySnapshotRepository outcomeRepository, Continuation continuation) {
        super(continuation);
        this.owner = outcomeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets load tell a resumed call from a first call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(null, null, 0L, this);
    }
}
