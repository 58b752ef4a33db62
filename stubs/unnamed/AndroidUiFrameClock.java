// Stands in for androidx.compose.ui.platform.AndroidUiFrameClock: the frame clock over a Choreographer and
// the FrameDispatcher that runs its frame callbacks; FrameDispatcher only builds it.
package unnamed;

import android.view.Choreographer;

public final class AndroidUiFrameClock {
    public final Choreographer choreographer;
    public final FrameDispatcher dispatcher;

    public AndroidUiFrameClock(Choreographer choreographer, FrameDispatcher dispatcher) {
        this.choreographer = choreographer;
        this.dispatcher = dispatcher;
    }
}
