// Stand-in for a loader run in the compiled suspend call form. Only an unreached case of SuspendTask
// (10) uses it.
package unnamed

import kotlin.coroutines.Continuation

interface SetLoader {
    fun load(continuation: Continuation<Any?>): Any?
}
