// Stand-in for a task started in the compiled suspend call form. Only an unreached case of SuspendTask
// (9) uses it.
package unnamed

import kotlin.coroutines.Continuation

interface StartableTask {
    fun start(continuation: Continuation<Any?>): Any?
}
