// Stand-in for the wait for a job's result. Only an unreached label of AccountSetupCoroutine2 (the default label) builds it.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AwaitBlock implements Function2 {
    public AwaitBlock(CompletableJob job, Continuation completion, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return Unit.INSTANCE;
    }
}
