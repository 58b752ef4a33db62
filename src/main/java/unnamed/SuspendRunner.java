/*
 * Continuation frame for SuspendOwner.unwrap that keeps its channel, owner, step label and last
 * result between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRunner extends ContinuationImpl {
    public CombinedRenderContributor channel;
    public SuspendOwner owner;

    public int label;

    public Object result;

    public SuspendRunner(Continuation entry) {
        super(entry);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit tells unwrap this is a resumed call, while the low bits keep the
        // step to continue from.
        this.label |= Integer.MIN_VALUE;
        return SuspendOwner.unwrap(null, null, this);
    }
}
