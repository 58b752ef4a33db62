package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the flow AudioSceneManager follows from its start (SuspendTask case 2): every value goes to
 * the manager's store function.
 */
class CollectorLambda(
    @JvmField val kind: Int,
    @JvmField val target: AudioSceneManager
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (target.store as Function1<Any?, Any?>).invoke(value)
    }
}
