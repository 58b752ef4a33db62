// Stand-in for the block a mutator mutex runs: the action on the input scope. Only an unreached case of
// SuspendTask (6) uses it.
package unnamed

import kotlin.coroutines.Continuation

class MutexLambda(
    @JvmField val priority: MutatePriority,
    @JvmField val mutex: Any?,
    @JvmField val action: InputAction,
    @JvmField val scope: Any?,
    @JvmField val completion: Continuation<Any?>?
)
