// Stand-in for running a mutex block in the compiled suspend call form; it runs the action at once. Only
// an unreached case of SuspendTask (6) uses it.
package unnamed

import kotlin.coroutines.Continuation

object Scopes {
    @JvmStatic
    fun run(block: MutexLambda, continuation: Continuation<Any?>): Any? {
        block.action.perform(block.scope)
        return Unit
    }
}
