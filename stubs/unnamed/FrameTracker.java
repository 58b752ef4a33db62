// Stands in for the float ContinuationAction's frame step (any tag but 0) keeps across frames
// (kotlin's Ref.FloatRef): how far the steps have gone.
package unnamed;

public final class FrameTracker {
    public float last;
}
