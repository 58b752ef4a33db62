// Stand-in for the collector of an interaction source's events, which records each event on its host.
// Only an unreached case of SuspendTask (3) uses it.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EventCollector(
    @JvmField val kind: Int,
    @JvmField val host: EventHost,
    @JvmField val scope: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        host.lastEvent = value
    }
}
