// Stands in for Compose's ScrollingLogic, a scrollable's scroll and fling state: whether a scroll is
// running; settle, which flings with a velocity and returns the velocity left over (a VelocityValue),
// as JsonValueWriter's awaitTicks (a nested-scroll post-fling) uses it; runExclusive, which runs a
// scroll block exclusively at a priority, and offsetFor, a scrolled amount as an Offset along its
// orientation, as FlowFactory.delayFor drives it. settle and runExclusive are compiled suspend
// calls, whose frame, a kotlin.coroutines.Continuation, is typed Object so that Kotlin callers can
// hand it on.
package unnamed;

public interface MotionState {
    boolean getInProgress();

    Object settle(long velocity, Object continuation);

    Object runExclusive(MutatePriority priority, TimerJob block, Object continuation);

    long offsetFor(float value);
}
