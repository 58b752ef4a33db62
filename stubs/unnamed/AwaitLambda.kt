// Stand-in for the block that waits until it is cancelled. Only an unreached case of SuspendTask (12)
// uses it.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.awaitCancellation

class AwaitLambda(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?, @JvmField val kind: Int) {
    suspend fun run() {
        awaitCancellation()
    }
}
