// Stands in for libGDX scene2d's ActorGestureListener callbacks: drag start, move, end and the
// fling on release. Handlers return whether they took the gesture.
package unnamed;

public class GestureListener {
    public boolean onDragStart(GestureEvent event, float x, float y, int pointer, int button) {
        return false;
    }

    public void onDragMove(GestureEvent event, float x, float y, int pointer) {
    }

    public void onDragEnd(GestureEvent event, float x, float y, int pointer, int button) {
    }

    public boolean onDragRelease(GestureEvent event, float velocityX, float velocityY) {
        return false;
    }
}
