// Stands in for the two effects a WrappedComposition's content runs while composed
// (ContinuationLambda, kind 2): the owner's bounds-update event loops, kind 0 for accessibility and
// 1 for content capture. completion is the compiled lambda's continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DelayedCheckCoroutine(
    private val composition: WrappedComposition,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = composition.modifiers.boundsUpdatesEventLoop(kind)
}
