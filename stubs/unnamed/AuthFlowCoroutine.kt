// Stands in for the block MutatorMutex.mutate runs in its own coroutine scope, as FloatingTextToolbar
// hands it to coroutineScope: block runs under mutex at priority. completion is the compiled
// lambda's continuation, which a fresh block does not have.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

open class AuthFlowCoroutine(
    private val priority: MutatePriority,
    private val mutex: MutatorMutex,
    private val block: suspend () -> Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = mutex.mutate(priority, block)
}
