// Stands in for androidx.compose.animation.core's AnimationSpec, FiniteAnimationSpec, SnapSpec and the
// suspend function animate, as the drawer state (TransitionController, FloatAnimator.kt) uses them: its
// open and close specs are snap specs, so animate jumps to the target after the spec's delay.
package androidx.compose.animation.core

import kotlinx.coroutines.delay

interface AnimationSpec<T>

interface FiniteAnimationSpec<T> : AnimationSpec<T>

class SnapSpec<T>(val delay: Int = 0) : FiniteAnimationSpec<T>

suspend fun animate(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float,
    animationSpec: AnimationSpec<Float>,
    block: (value: Float, velocity: Float) -> Unit,
) {
    require(animationSpec is SnapSpec<*>) { "Only snap specs are stood in for: $animationSpec" }
    if (animationSpec.delay > 0) delay(animationSpec.delay.toLong())
    block(targetValue, 0f)
}
