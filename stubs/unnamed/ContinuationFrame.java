// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl as the frames that name it so use
// it: a frame's step is invokeSuspend, also called resume or continueWith; a frame overrides one
// of them and resuming it runs that one.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationFrame extends ContinuationImpl {
    public ContinuationFrame(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        return continueWith(result);
    }

    public Object continueWith(Object result) {
        throw new IllegalStateException("the frame has no step: " + getClass().getName());
    }
}
