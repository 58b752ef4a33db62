package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/** Forwards every value of one combined flow to the shared channel, tagged with the flow's index. */
class IndexedChannelCollector(private val channel: SendChannel<IndexedValue<Any?>>, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // send suspends while the channel is full, so a slow receiver holds back this flow. The
        // index tells the receiver which flow the value came from.
        channel.send(IndexedValue(index, value))
        // Gives the other flows a chance to emit.
        yield()
    }
}
