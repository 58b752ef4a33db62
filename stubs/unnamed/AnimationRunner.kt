// Stands in for the block Animatable.animateTo runs under its MutatorMutex (runAnimation): from the
// initial velocity it moves the value frame by frame (a frame every 16 ms; no display clock here)
// along the request, kept within the bounds, until the request's duration has passed.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

class AnimationRunner(
    private val state: AnimationState,
    private val initialVelocity: Any?,
    private val request: AnimationRequest,
    private val startTimeNanos: Long,
    completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val animatable = state.animatable
        animatable.vector = state.typeConverter.convertToVector.apply(initialVelocity) as VectorValue
        state.targetValue.setValue(request.targetValue)
        state.isRunningFlag.setValue(true)
        try {
            var start = startTimeNanos
            while (true) {
                val frame = System.nanoTime()
                if (start == Long.MIN_VALUE) {
                    start = frame
                }
                val playTime = frame - start
                animatable.valueState.setValue(state.coerceToBounds(request.valueAt(playTime)))
                animatable.vector = request.velocityAt(playTime)
                animatable.startTimeNanos = frame
                if (playTime >= request.durationNanos) {
                    break
                }
                delay(16)
            }
        } finally {
            animatable.vector = animatable.vector.newVector()
            animatable.startTimeNanos = Long.MIN_VALUE
            state.isRunningFlag.setValue(false)
        }
        return Unit
    }
}
