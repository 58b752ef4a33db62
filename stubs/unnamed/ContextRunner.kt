// Stand-in for withContext in the compiled suspend call form. Only an unreached case of SuspendTask (12)
// uses it.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

object ContextRunner {
    @JvmStatic
    fun run(context: Any?, block: AwaitLambda, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Unit = { withContext(context as CoroutineContext) { block.run() } }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
