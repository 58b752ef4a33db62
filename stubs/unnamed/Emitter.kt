// Stand-in for a flow collector's emit in the compiled suspend call form. Only an unreached case of
// SuspendTask (11) uses it.
package unnamed

import kotlin.coroutines.Continuation

interface Emitter {
    fun emit(value: Any?, continuation: Continuation<Any?>): Any?
}
