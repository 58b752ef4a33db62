// Stand-in for kotlinx's thread event loop (the dispatcher a blocking wait runs on). Only an unreached label of AccountSetupCoroutine2
// (the default label) uses it.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class EventLoop extends CoroutineDispatcher {
}
