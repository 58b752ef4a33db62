// Stand-in for the Compose host view's hover replay (the last motion event and its position, and
// re-dispatching it), used by an unreached branch of TaskRunner (case 1), and for its bounds-update
// event loops (in compiled suspend form), which a WrappedComposition's content runs, and its text input
// session (textInputSession, runSession), which TextInputSession.startInputSession runs.
package unnamed;

import android.view.MotionEvent;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class ModifierList {
    public MotionEvent lastEvent;
    public long lastPoint;

    public abstract void removeCallbacks(Runnable action);

    public abstract void dispatchMotion(MotionEvent event, int action, long point, boolean forceHover);

    /** kind 0 the accessibility bounds-update loop, 1 the content-capture one. */
    public abstract Object boundsUpdatesEventLoop(int kind, Continuation continuation);

    /**
     * Runs session as the view's text input session until it is cancelled (compiled suspend form). The
     * continuation is typed Object, as Kotlin would take a last Continuation parameter for a suspend
     * function's and TextInputSession calls it from a plain one.
     */
    public abstract Object runSession(Function2 session, Object continuation);
}
