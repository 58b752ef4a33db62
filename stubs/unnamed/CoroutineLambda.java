// Stand-in for Kotlin's SuspendLambda (internal to the stdlib, so Kotlin code cannot extend it): a suspend
// lambda whose body is invokeSuspend; resumeWith runs the body again with the raw result (a value, or
// Result's failure box) and, once the body returns without suspending, resumes its completion with the
// outcome. create takes (completion, value) in the order the files call it. SuspendTask.kt (case 2, the
// AudioSceneManager flow collection, is reached) and PasswordResetFlow.kt extend it.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class CoroutineLambda implements Continuation<Object> {
    public final int arity;
    public final Continuation<Object> completion;

    public CoroutineLambda(int arity, Continuation<Object> completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Continuation<Object> create(Continuation<Object> completion, Object value);

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable thrown) {
            outcome = ResultKt.createFailure(thrown);
        }
        completion.resumeWith(outcome);
    }
}
