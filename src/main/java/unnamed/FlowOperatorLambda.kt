package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transform step of a flow built by SuspendTask: case 2 (AudioSceneManager's flow) hands every value on
 * to the downstream collector unchanged.
 */
class FlowOperatorLambda(
    @JvmField val arity: Int,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val caseId: Int
) {
    suspend fun transform(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(value)
    }
}
