// Stand-in for the cancellation check of a coroutine context (ensureActive). Only an unreached case of
// SuspendTask (5) uses it.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

object NodeHelpers {
    @JvmStatic
    fun ensureActive(context: Any?) {
        (context as CoroutineContext).ensureActive()
    }
}
