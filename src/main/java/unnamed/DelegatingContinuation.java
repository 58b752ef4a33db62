/*
 * Resume frame for Processor.process. It stores the resumed result and calls process again,
 * passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public final Processor owner;
    public Object result;
    public int state;

    public DelegatingContinuation(Processor processor, Continuation continuation) {
        super(continuation);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells process that this call is a resumption, not a first entry.
        this.state |= Integer.MIN_VALUE;
        return this.owner.process(0.0f, this);
    }
}
