/*
 * Holds Android gesture handling state: a GestureDetector whose callbacks go to a FlingListener
 * built around this handler, the sink that receives results, and mutable drag, lock and
 * orientation fields.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureHandler {
    public final GestureSink listener;
    public final GestureDetector detector;
    public boolean pendingDrag;
    public int gestureState = 0;
    public FocusHost host;
    public boolean locked;
    public int orientation;

    public GestureHandler(Context context, GestureSink listener) {
        this.listener = listener;
        this.detector = new GestureDetector(context, new FlingListener(this));
    }
}
