// Stands in for Compose's AnchoredDragScope: what an anchored drag block moves the offset with.
package unnamed

fun interface DragScope {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float)
}
