// Stands in for the compiled suspend frame of JsonValueWriter.awaitTicks: its resume label, the
// result it is resumed with and the available velocity kept across the suspension.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitContinuation extends ContinuationImpl {
    public final JsonValueWriter writer;
    public int label;
    public Object result;
    public long available;

    public AwaitContinuation(JsonValueWriter writer, Continuation completion) {
        super(completion);
        this.writer = writer;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return writer.awaitTicks(0L, available, this);
    }
}
