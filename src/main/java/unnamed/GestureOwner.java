package unnamed;

/**
 * Owns draggable items; activeTarget is the item it is driving itself.
 */
public final class GestureOwner {
    public DraggableItem activeTarget;
}
