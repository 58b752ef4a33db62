// Stands in for the scroll block FlowFactory.delayFor hands MotionState.runExclusive: the state, the
// packed Offset to scroll by, and the holder the amount scrolled is written to; completion and arity
// are the compiled lambda's.
package unnamed;

import kotlin.coroutines.Continuation;

public final class TimerJob {
    public final MotionState state;
    public final long delta;
    public final FloatHolder consumed;

    public TimerJob(MotionState state, long delta, FloatHolder consumed, Continuation completion, int arity) {
        this.state = state;
        this.delta = delta;
        this.consumed = consumed;
    }
}
