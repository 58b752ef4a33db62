// Stand-in for a deferred awaited in the compiled suspend call form. Only an unreached case of
// SuspendTask (9) uses it.
package unnamed

import kotlin.coroutines.Continuation

interface Awaitable {
    fun await(continuation: Continuation<Any?>): Any?
}
