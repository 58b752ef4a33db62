// Stand-in for kotlinx's AbstractCoroutine as the blocking coroutine is started. Only an unreached label of AccountSetupCoroutine2 (the default
// label) uses it.
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class CoroutineBase {
    public abstract void start(StartMode mode, Object receiver, Function2 block);
}
