// Stands in for libGDX's ScrollPane as its flick listener (MotionEventRouter) reaches it: the fling
// timer, the dragging pointer, whether a touch scrolls on each axis, and the flick listener.
package unnamed;

public class TwoFingerZoomHost {
    public float flingTimer;
    public int draggingPointer = -1;
    public boolean touchScrollX;
    public boolean touchScrollY;
    public MotionEventRouter flickListener;
}
