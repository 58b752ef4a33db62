// Stands in for Compose's scrollable node that LayoutCoordinator delegates to: it keeps the
// parameters it is made and updated (b1) with.
package unnamed;

public final class ScrollableNode extends Node2 {
    public OverscrollEffect overscroll;
    public io1 density;
    public Orientation orientation;
    public og2 styleParams;
    public boolean clipped;
    public boolean startToEnd;

    public ScrollableNode(OverscrollEffect overscroll, io1 density, Orientation orientation, og2 styleParams, boolean clipped, boolean startToEnd) {
        b1(overscroll, density, orientation, styleParams, clipped, startToEnd);
    }

    public final void b1(OverscrollEffect overscroll, io1 density, Orientation orientation, og2 styleParams, boolean clipped, boolean startToEnd) {
        this.overscroll = overscroll;
        this.density = density;
        this.orientation = orientation;
        this.styleParams = styleParams;
        this.clipped = clipped;
        this.startToEnd = startToEnd;
    }
}
