// Stands in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope: the size being drawn
// (packed width/height float bits) and the draw context that holds the canvas.
package unnamed;

public final class CanvasDrawScope {
    public final DrawContext context;

    public CanvasDrawScope(DrawCanvas canvas, long size) {
        this.context = new DrawContext(canvas, size);
    }

    public long size() {
        return context.getSize();
    }
}
