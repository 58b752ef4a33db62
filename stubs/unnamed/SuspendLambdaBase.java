// Stands in for Kotlin's compiled suspend-lambda base (kotlin.coroutines.jvm.internal.SuspendLambda)
// in the shape this code's coroutine frames use: create takes the completion first and the
// captured value second. It extends the stdlib's ContinuationImpl, so kotlinx.coroutines starts,
// intercepts and resumes these frames like any compiled suspend lambda (launch calls create(value,
// completion), which lands in the frame's own create).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendLambdaBase extends ContinuationImpl {
    /** Parameter count of the lambda, completion included. */
    public final int arity;

    public SuspendLambdaBase(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    /** Only frames that are started with a value make themselves anew (arity-3 lambdas use invoke). */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
