// Stands in for kotlin.coroutines.jvm.internal.RestrictedContinuationImpl as this code's
// suspend blocks use it: a frame that keeps its completion and runs invokeSuspend when resumed.
package unnamed;

public abstract class SuspendBlockBase {
    public final Observer completion;

    public SuspendBlockBase(Observer completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
