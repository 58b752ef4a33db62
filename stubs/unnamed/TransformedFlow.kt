// Stand-in for kotlinx.coroutines' transform operator flow: every upstream value goes through the operator,
// which decides what reaches the downstream collector. SuspendTask.kt case 2 (reached: AudioSceneManager's
// flow collection) builds one.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformedFlow(
    private val upstream: Flow<Any?>,
    private val operator: FlowOperatorLambda,
    @JvmField val flags: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value -> operator.transform(collector, value) }
    }
}
