// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name (and step method t)
// its frames use: resuming the frame runs t with the result.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationStepFrame extends ContinuationImpl {
    public ContinuationStepFrame(Continuation completion) {
        super(completion);
    }

    public abstract Object t(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return t(result);
    }
}
