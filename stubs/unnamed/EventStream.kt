// Stand-in for collecting an interaction source's event flow in the compiled call form. Only an
// unreached case of SuspendTask (3) uses it.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

object EventStream {
    @JvmStatic
    fun collect(stream: Any?, collector: EventCollector, continuation: Continuation<Any?>): Any? =
        (stream as Flow<*>).collect(collector, continuation)
}
