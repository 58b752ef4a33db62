// Stands in for the block Animatable.snapTo runs under its MutatorMutex: the running animation ends
// (velocity 0) and the value and target become the given value, kept within the bounds.
package unnamed

import kotlin.coroutines.Continuation

class SnapRunner(
    private val state: AnimationState,
    private val target: Any?,
    completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val animatable = state.animatable
        animatable.vector = animatable.vector.newVector()
        animatable.startTimeNanos = Long.MIN_VALUE
        state.isRunningFlag.setValue(false)
        val value = state.coerceToBounds(target)
        animatable.valueState.setValue(value)
        state.targetValue.setValue(value)
        return Unit
    }
}
