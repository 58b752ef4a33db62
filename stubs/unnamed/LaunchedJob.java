// Stand-in for kotlinx's blocking coroutine. Only an unreached label of AccountSetupCoroutine2 (the default label) builds it.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class LaunchedJob extends CoroutineBase {
    public LaunchedJob(CoroutineContext context, boolean active) {
    }

    @Override
    public void start(StartMode mode, Object receiver, Function2 block) {
    }
}
