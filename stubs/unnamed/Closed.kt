// Stands in for kotlinx.coroutines' collector that only rethrows the failure of a flow that already
// failed. Only AccountStateLoader.kt's forwardChannel, which nothing calls, checks for it.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class Closed(@JvmField val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw error
    }
}
