// Stands in for libGDX Stage's TouchFocus: the listener that gets a pointer's later touch events,
// with the actors and the pointer and button it was taken for.
package unnamed;

public final class ZoomRequest {
    public AlphaState target;
    public AlphaState parent;
    public MotionListener listener;
    public int pointer;
    public int button;
}
