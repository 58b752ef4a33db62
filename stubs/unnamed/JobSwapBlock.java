// Stand-in for the body that cancels the previous job before running. Only an unreached label of AccountSetupCoroutine2 (label 2) builds it.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class JobSwapBlock implements Function2 {
    public JobSwapBlock(JobHandle previous, SingleJobRunner runner, Continuation completion, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return Unit.INSTANCE;
    }
}
