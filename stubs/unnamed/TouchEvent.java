// Stands in for libGDX scene2d's InputEvent as MotionEventRouter reads it: the event type (action,
// an ActorEvent type), stage position, pointer and button, the target and listener actors, and the
// stage it came from (source).
package unnamed;

public class TouchEvent extends MotionEventData {
    public int action;
    public float x;
    public float y;
    public int pointer;
    public int button;
    public AlphaState target;
    public AlphaState parent;
    public EventSource source;
}
