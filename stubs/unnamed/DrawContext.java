// Stands in for androidx.compose.ui.graphics.drawscope.DrawContext: the canvas, the size being
// drawn, and the transform (holder) whose clips go to this context's canvas.
package unnamed;

public final class DrawContext {
    private final DrawCanvas canvas;
    private long size;
    public final ContextHolder holder = new ContextHolder(this);

    public DrawContext(DrawCanvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public DrawCanvas getCanvas() {
        return canvas;
    }
}
