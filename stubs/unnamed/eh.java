// Stands in for androidx.compose.ui.platform.AndroidUiFrameClock: the frame clock over a Choreographer and
// the FrameDispatcher that runs its frame callbacks; FrameDispatcher only builds it.
package unnamed;

import android.view.Choreographer;

public final class eh {
    public final Choreographer choreographer;
    public final FrameDispatcher dispatcher;

    public eh(Choreographer choreographer, FrameDispatcher dispatcher) {
        this.choreographer = choreographer;
        this.dispatcher = dispatcher;
    }
}
