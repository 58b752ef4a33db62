// Stands in for androidx.compose.ui.layout.ContentScale (FillBounds, Fit).
package unnamed;

public final class Colors {
    public static final Colors FILL_BOUNDS = new Colors(false);
    public static final Colors FIT = new Colors(true);

    /** Whether the aspect ratio is kept (Fit) or the image is stretched to the bounds. */
    public final boolean keepAspect;

    private Colors(boolean keepAspect) {
        this.keepAspect = keepAspect;
    }
}
