// Stands in for libGDX AndroidGraphics' pause/destroy handshake event, queued on the GL thread.
// Kind 0 answers a pause request, kind 1 a destroy request: if no frame has taken the request yet,
// one frame is run here so the waiting UI thread is released.
package unnamed;

public final class GraphicsEvent implements Runnable {
    public final AndroidGlRenderer renderer;
    public final int kind;

    public GraphicsEvent(AndroidGlRenderer renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public void run() {
        boolean pending = kind == 0 ? renderer.pauseRequested : renderer.destroyRequested;
        if (pending) {
            renderer.onDrawFrame(null);
        }
    }
}
