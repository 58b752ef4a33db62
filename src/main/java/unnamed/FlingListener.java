/*
 * Turns fling gestures into focus moves on the view held by the handler's host. Every other
 * gesture callback does nothing but report the event as handled. Nothing moves while the handler
 * is locked, and the handler's orientation decides which axis counts.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingListener
implements GestureDetector.OnGestureListener {
    public final GestureHandler handler;

    public FlingListener(GestureHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        GestureHandler handler = this.handler;
        FocusHost host = handler.host;
        // Orientation 1 acts only on mostly horizontal flings and orientation 2 only on mostly
        // vertical ones; any other orientation moves nothing, yet true is still returned.
        if (!handler.locked) {
            int orientation = handler.orientation;
            int backward = 2;
            if (orientation == 1) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    // A positive velocity gives direction 1 and anything else gives 2. For
                    // example, velocityX -800 with velocityY 100 moves focus in direction 2.
                    int direction = velocityX > 0.0F ? 1 : backward;
                    ((FocusController) host.view.getFocusOwner()).moveFocus(direction, false);
                    return true;
                }
            } else if (orientation == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                int direction = velocityY > 0.0F ? 1 : backward;
                ((FocusController) host.view.getFocusOwner()).moveFocus(direction, false);
            }
        }
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
