// Stands in for androidx.compose.ui.graphics.drawscope.Stroke: an outline of the given width in
// pixels.
package unnamed;

public final class StrokeStyle {
    public final float width;

    public StrokeStyle(float width) {
        this.width = width;
    }
}
