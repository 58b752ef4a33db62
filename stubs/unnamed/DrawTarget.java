// Stands in for Compose UI's ContentDrawScope: the draw scope a draw callback draws into (scope)
// and the node's own content, drawn by prepare (drawContent).
package unnamed;

public class DrawTarget {
    public final CanvasDrawScope scope;
    private final Runnable drawContent;

    public DrawTarget(CanvasDrawScope scope, Runnable drawContent) {
        this.scope = scope;
        this.drawContent = drawContent;
    }

    public void prepare() {
        drawContent.run();
    }
}
