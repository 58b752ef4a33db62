// Stands in for libGDX scene2d's EventListener: handle(event) says whether the listener took it.
package unnamed;

public interface MotionListener {
    boolean onMotionEvent(MotionEventData event);
}
