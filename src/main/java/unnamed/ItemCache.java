package unnamed;

/**
 * Command outcomes waiting for the world screen, guarded by its own lock.
 */
public final class ItemCache {
    public final ArrayQueue items = new ArrayQueue();
    public final boolean ordered;

    public ItemCache(int kind, boolean ordered) {
        this.ordered = ordered;
    }
}
