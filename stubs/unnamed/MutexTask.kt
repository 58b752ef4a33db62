// Stands in for MutatorMutex.mutate's coroutine-scope block at the default priority, as
// AnimationState hands it to coroutineScope (AuthFlowCoroutine with lp1.Default).
package unnamed

import kotlin.coroutines.Continuation

class MutexTask(
    mutex: MutatorMutex,
    block: suspend () -> Any?,
    completion: Continuation<*>?,
) : AuthFlowCoroutine(lp1.Default, mutex, block, completion)
