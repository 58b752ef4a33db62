// Stands in for the Compose pointer and drag parts CoroutineTask's kinds 7 and 8 use (R8 cy2, y2, h42, vg0, q13.d as PointerScopes.awaitEachGesture, t23, vg2, r23, tg2).
package unnamed

import kotlin.coroutines.Continuation

/** The gesture's callback. */
interface cy2 : Function<Any?>

/** The gesture's press callback. */
interface y2

/** The gesture's release callback. */
interface h42

/** The gesture handler block (run for each gesture); the stand-in gesture ends at once. */
class vg0(@JvmField val scope: Any?, @JvmField val state: cy2?, @JvmField val onPress: y2?, @JvmField val onRelease: h42?, completion: Continuation<*>?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, completion: Any?): Any? = Unit
}

/** Runs a gesture handler in a pointer-input scope. */
object PointerScopes {
    @JvmStatic
    fun awaitEachGesture(scope: PointerInputScope, handler: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>): Any? =
        handler.invoke(scope, completion)
}

/** A draggable's node: its target (a), velocity tracker (e) and pending drag events (f). */
class t23(@JvmField val a: Target, @JvmField val e: Tracker, @JvmField val f: SignalChannel) {
    /** What a drag moves: d and h turn an offset into a delta, e and g apply the consumed delta. */
    interface Target {
        fun d(offset: Any?): Any?

        fun h(value: Any?): Float

        fun e(delta: Float): Any?

        fun g(value: Any?)
    }

    /** A 2D velocity tracker: x (c_2) and y (d). */
    class Tracker {
        @JvmField
        val c_2: Any? = SampleBuffer(20)

        @JvmField
        val d: Any? = SampleBuffer(20)
    }

    companion object {
        /** The next drag event waiting in a channel, or null. */
        @JvmStatic
        fun e(channel: SignalChannel): r23? = channel.g() as r23?
    }
}

/** Converts a drag event's position (e) and the result (i) into the offset a target takes. */
interface vg2 {
    fun e(position: Long): Any?

    fun i(value: Any?): Any?
}

/** A drag delta: position (a, packed x and y), time (b) and whether the drag ended (c). */
class r23(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Boolean) {
    /** Merges a later delta into this one. */
    fun a(other: r23): r23 {
        val x = Float.fromBits((a shr 32).toInt()) + Float.fromBits((other.a shr 32).toInt())
        val y = Float.fromBits(a.toInt()) + Float.fromBits(other.a.toInt())
        return r23(x.toBits().toLong() shl 32 or (y.toBits().toLong() and 0xffffffffL), other.b, other.c)
    }
}

/** The drag scope a target moves in: a consumes a delta from a source. */
interface tg2 {
    fun a(delta: Float, source: Int): Float
}
