// Stand-in for a flow collector handing every value to its target. Only an unreached case of
// SuspendTask (7) uses it.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TargetCollector(@JvmField val target: FlowTarget, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.accept(value)
    }
}
