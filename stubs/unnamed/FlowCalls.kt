// Stand-in for the compiled form of a suspending Flow.collect call, as this code's Kotlin files write
// it: collect(collector, continuation) returns COROUTINE_SUSPENDED when the collection suspends, and the
// continuation is resumed when it ends. SuspendTask.kt uses it (case 2, reached, and case 7).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(collector: Any?, continuation: Continuation<Any?>): Any? {
    val flow = this as Flow<Any?>
    val block: suspend () -> Unit = { flow.collect(collector as FlowCollector<Any?>) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}
