// Stand-in for the Compose host view's hover replay (the last motion event and its position, and
// re-dispatching it), used by an unreached branch of TaskRunner (case 1), and for its bounds-update
// event loops (in compiled suspend form), which a WrappedComposition's content runs.
package unnamed;

import android.view.MotionEvent;
import kotlin.coroutines.Continuation;

public abstract class ModifierList {
    public MotionEvent lastEvent;
    public long lastPoint;

    public abstract void removeCallbacks(Runnable action);

    public abstract void dispatchMotion(MotionEvent event, int action, long point, boolean forceHover);

    /** kind 0 the accessibility bounds-update loop, 1 the content-capture one. */
    public abstract Object boundsUpdatesEventLoop(int kind, Continuation continuation);
}
