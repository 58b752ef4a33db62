/*
 * Settles a drag by animating from the controller's current offset to a target anchor, with a
 * given start velocity and spec, and passes every frame to the drag scope.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate

/** Animates from the current offset to the anchor position of the target, dragging the scope along. */
class FloatAnimator(
    private val controller: TransitionController,
    private val velocity: Float,
    private val animationSpec: AnimationSpec<Float>,
) : suspend (DragScope, DragAnchors<AnchorValue>, AnchorValue) -> Unit {

    override suspend fun invoke(scope: DragScope, anchors: DragAnchors<AnchorValue>, target: AnchorValue) {
        // A NaN position means the target has no anchor, and then nothing is animated.
        val targetOffset = anchors.positionOf(target)
        if (!targetOffset.isNaN()) {
            // An offset that is not yet set (NaN) makes the animation start from 0.
            var previous = if (controller.animatable.offset.isNaN()) 0.0f else controller.animatable.offset
            animate(previous, targetOffset, velocity, animationSpec) { value, currentVelocity ->
                scope.dragTo(value, currentVelocity)
                previous = value
            }
        }
    }
}
