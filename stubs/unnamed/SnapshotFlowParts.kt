// Stands in for the kotlinx/Compose parts of snapshotFlow that CoroutineTask's kind 6 uses (R8 yl as SnapshotFlowManager, mm2, g20, iw made by e9.b as SignalChannel.create).
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.SendChannel

/** Reads a block's value while its observer (f) is installed. */
class SnapshotFlowManager {
    @JvmField
    var f: Any? = null

    fun n(channel: SignalChannel, block: Function0<Any?>): Any? = block.invoke()
}

/** The read observer of a snapshot flow: o stops sending to a channel, e disposes it. */
interface g20 {
    fun o(channel: Any?)

    fun e()
}

/** The observer a snapshot flow installs: it wakes the channels it was given on each apply. */
class mm2 : g20 {
    @JvmField
    val channels = ArrayList<Any?>()

    override fun o(channel: Any?) {
        channels.remove(channel)
    }

    override fun e() {
        channels.clear()
    }
}

/**
 * The channel a snapshot flow waits on, over kotlinx's Channel: this code's iw in a form whose
 * receive (i) and receiveCatching (l) take the caller's continuation from Kotlin (iw's own take it as
 * suspend functions).
 */
class SignalChannel(private val channel: Channel<Any?>) : SendChannel<Any?> by channel {
    fun f(reason: CancellationException?) = channel.cancel(reason)

    fun g(): Any? = channel.tryReceive().getOrNull()

    fun i(observer: Continuation<*>?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { channel.receive() }.startCoroutineUninterceptedOrReturn(observer as Continuation<Any?>)
    }

    fun iterator(): ChannelIterator<Any?> = channel.iterator()

    fun l(handle: Continuation<*>?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { channel.receiveCatching().getOrNull() }.startCoroutineUninterceptedOrReturn(handle as Continuation<Any?>)
    }

    companion object {
        /** Channel(capacity) with the defaults mask: a conflated channel for capacity -1, else a buffered one. */
        @JvmStatic
        fun create(capacity: Int, defaultsMask: Int, onUndelivered: Any?): SignalChannel =
            SignalChannel(Channel(if (capacity == -1) Channel.CONFLATED else capacity))
    }
}

/** coroutineScope(block) with the caller's continuation, as a compiled frame calls it. */
object ScopeCalls {
    @JvmStatic
    fun await(block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>): Any? =
        suspend { coroutineScope { suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) } } }
            .startCoroutineUninterceptedOrReturn(completion)
}
