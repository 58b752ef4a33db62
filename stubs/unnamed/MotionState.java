// Stands in for a Compose scrollable's fling state as JsonValueWriter's awaitTicks (a nested-scroll
// post-fling) uses it: whether a scroll is running, and settle, which flings with a velocity and
// returns the velocity left over (a VelocityValue; a compiled suspend call, whose frame, a
// kotlin.coroutines.Continuation, is typed Object so that Kotlin callers can hand it on).
package unnamed;

public interface MotionState {
    boolean getInProgress();

    Object settle(long velocity, Object continuation);
}
