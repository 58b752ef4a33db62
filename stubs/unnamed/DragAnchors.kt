// Stands in for Compose's DraggableAnchors: the offset each value of an anchored-draggable state sits at.
package unnamed

import kotlin.math.abs

class DragAnchors<T>(private val positions: Map<T, Float>) {
    /** The offset of value's anchor, NaN when value has none. */
    fun positionOf(value: T): Float = positions[value] ?: Float.NaN

    fun hasAnchorFor(value: T): Boolean = positions.containsKey(value)

    /** The value whose anchor is nearest to position, null when there are no anchors. */
    fun closestAnchor(position: Float): T? = positions.minByOrNull { abs(it.value - position) }?.key
}
