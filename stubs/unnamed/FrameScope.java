// Stands in for Compose's AnimationScope as ContinuationAction's frame step reads it: the animated
// value so far (time) and cancel, which stops the frames.
package unnamed;

public final class FrameScope {
    public final MutableState time;
    public boolean running = true;

    public FrameScope(MutableState time) {
        this.time = time;
    }

    public void cancel() {
        running = false;
    }
}
