// Stands in for MutatorMutex.mutate's coroutine-scope block at the default priority, as
// AnimationState hands it to coroutineScope (AuthFlowCoroutine with MutatePriority.Default).
package unnamed

import kotlin.coroutines.Continuation

class MutexTask(
    mutex: MutatorMutex,
    block: suspend () -> Any?,
    completion: Continuation<*>?,
) : AuthFlowCoroutine(MutatePriority.Default, mutex, block, completion)
