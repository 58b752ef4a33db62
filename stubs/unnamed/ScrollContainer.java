// Stands in for Compose foundation's ScrollingLayoutNode: the scroll state it places its child by
// (viewport) and its axis (vertical).
package unnamed;

public final class ScrollContainer {
    public final ScrollPosition viewport;
    public final boolean vertical;

    public ScrollContainer(ScrollPosition viewport, boolean vertical) {
        this.viewport = viewport;
        this.vertical = vertical;
    }
}
