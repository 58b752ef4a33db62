// Stands in for Compose's AnchoredDraggableState as the drawer state (TransitionController) sets it up
// and drives it: b is the positional threshold, c the velocity threshold, d the snap animation spec and
// e the decay animation spec it is given; k holds the last velocity; a is anchoredDrag, which runs a
// drag block against the anchors and settles the current value. The layout (ChildPlacement) gives the
// anchors.
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AnchoredDraggableState(initialValue: AnchorValue, private val confirmValueChange: Function1<AnchorValue, Boolean>) {
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField val k = ConstraintSpec(0f)

    private val current = Snapshots.mutableStateOf(initialValue)
    private val offsetState = ConstraintSpec(Float.NaN)
    private val dragMutex = Mutex()

    var anchors: DragAnchors<AnchorValue> = DragAnchors(emptyMap())
        private set

    val currentValue: AnchorValue
        get() = current.value as AnchorValue

    /** The drawer's offset, NaN until anchors are first given. */
    val offset: Float
        get() = offsetState.g()

    private val dragScope = DragScope { newOffset, lastKnownVelocity ->
        offsetState.set(newOffset)
        k.set(lastKnownVelocity)
    }

    /**
     * New anchors: the state snaps to the new anchor of the value nearest its offset (of its current
     * value while it has no offset yet).
     */
    fun updateAnchors(newAnchors: DragAnchors<AnchorValue>) {
        val target = if (offset.isNaN()) currentValue else newAnchors.closestAnchor(offset) ?: currentValue
        anchors = newAnchors
        offsetState.set(newAnchors.positionOf(target))
        current.value = target
    }

    suspend fun a(
        target: AnchorValue,
        priority: MutatePriority,
        block: suspend (DragScope, DragAnchors<AnchorValue>, AnchorValue) -> Unit,
    ) {
        if (!anchors.hasAnchorFor(target)) {
            current.value = target
            return
        }
        try {
            dragMutex.withLock { block(dragScope, anchors, target) }
        } finally {
            val closest = anchors.closestAnchor(offset)
            if (closest != null && abs(offset - anchors.positionOf(closest)) <= 0.5f && confirmValueChange(closest)) {
                current.value = closest
            }
        }
    }
}
