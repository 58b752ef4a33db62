/*
 * Groups shared singletons and two static helpers in a companion object. create wraps its five
 * arguments in a ChannelFlowImpl, and delayFor is a suspend function written by hand against a
 * reusable frame. delayFor runs a TimerJob exclusively on a MotionState, which records into a
 * FloatHolder, and then turns the recorded float into an OffsetValue through offsetFor. The
 * frame's label moves from 0 to 1 across the one suspension point, and state and ref are saved in
 * the frame until then.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class FlowFactory {
    companion object {
        @JvmField
        val defaultHandler = DefaultHandler(3)

        @JvmField
        val fallbackConnection = FallbackConnection()

        @JvmField
        val defaultAction = DefaultAction(1)

        @JvmField
        val fallbackElement = FallbackElement()

        @JvmStatic
        fun create(
            state: FlowState, direction: Orientation, enabled: Boolean, reversed: Boolean, context: FlowContext
        ): FlowNode =
            ChannelFlowImpl(state, direction, enabled, reversed, context)

        /** Runs a timed block on [state] and returns the offset for the amount it recorded. */
        @JvmStatic
        fun delayFor(state: MotionState, delta: Long, continuation: Continuation<Any?>?): Any? {
            val frame: OffsetContinuation
            // A frame that this function created earlier comes back with the sign bit of label
            // set; clearing that bit and reusing the frame restores the saved state and ref. Any
            // other continuation is wrapped in a new frame.
            if (continuation is OffsetContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label = continuation.label - Int.MIN_VALUE
                frame = continuation
            } else {
                frame = OffsetContinuation(continuation)
            }
            val result = frame.result
            val label = frame.label
            val ref: FloatHolder
            val target: MotionState
            if (label != 0) {
                if (label != 1) {
                    Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ref = frame.ref!!
                target = frame.state!!
                Results.throwOnFailure(result)
            } else {
                Results.throwOnFailure(result)
                // The holder is shared with the job, so whatever the job stores in it is what
                // offsetFor reads below.
                ref = FloatHolder()
                val job = TimerJob(state, delta, ref, null, 2)
                // Saved before the call because the locals are lost if runExclusive suspends; the
                // label 1 branch reads them back.
                frame.state = state
                frame.ref = ref
                frame.label = 1
                val outcome = state.runExclusive(MutatePriority.Default, job, frame)
                val suspended = COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
                target = state
            }
            // The direct path and the resumed path both arrive here with target and ref set.
            val offset = target.offsetFor(ref.value)
            return OffsetValue(offset)
        }
    }
}
