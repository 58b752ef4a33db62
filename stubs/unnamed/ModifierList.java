// Stand-in for the Compose host view's hover replay (the last motion event and its position, and
// re-dispatching it). Only an unreached branch of TaskRunner (case 1) uses it.
package unnamed;

import android.view.MotionEvent;

public abstract class ModifierList {
    public MotionEvent lastEvent;
    public long lastPoint;

    public abstract void removeCallbacks(Runnable action);

    public abstract void dispatchMotion(MotionEvent event, int action, long point, boolean forceHover);
}
