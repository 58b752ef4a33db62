// Stands in for Compose animation's ContentTransform, which AnimatedContent's transition spec gives
// (ScrollableStateContent): how the new content enters (key) and how the old one leaves (priority).
package unnamed;

public final class ItemState {
    public final ItemKey key;
    public final ScrollPriority priority;

    public ItemState(ItemKey key, ScrollPriority priority) {
        this.key = key;
        this.priority = priority;
    }
}
