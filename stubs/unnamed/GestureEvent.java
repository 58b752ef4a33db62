// Stands in for the gesture event of libGDX's ActorGestureListener: flags a handler sets on it.
package unnamed;

public final class GestureEvent {
    public boolean finished;
    public boolean claimed;
    public boolean consumed;
}
