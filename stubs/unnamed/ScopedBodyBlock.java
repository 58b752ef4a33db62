// Stand-in for the body a blocking coroutine runs (the update block in a child job). Only an unreached label of AccountSetupCoroutine2 (the
// default label) builds it.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScopedBodyBlock implements Function2 {
    public ScopedBodyBlock(CompletableJob job, Function2 block, Continuation completion, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return Unit.INSTANCE;
    }
}
