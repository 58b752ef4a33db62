// Stands in for Compose UI's ContentDrawScope: the draw scope a draw callback draws into (scope)
// and the node's own content, drawn by drawContent.
package unnamed;

public class DrawTarget {
    public final CanvasDrawScope scope;
    private final Runnable drawContent;

    public DrawTarget(CanvasDrawScope scope, Runnable drawContent) {
        this.scope = scope;
        this.drawContent = drawContent;
    }

    /** The build lays out left to right only. */
    public Direction getLayoutDirection() {
        return Direction.Ltr;
    }

    public void drawContent() {
        drawContent.run();
    }
}
