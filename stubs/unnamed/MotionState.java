// Stands in for Compose's ScrollingLogic as FlowFactory.delayFor drives it: run a scroll block
// exclusively at a priority (a suspend call in compiled form: the frame to resume comes last, typed
// Object so that Kotlin callers pass it as written), and a scrolled amount as an Offset along its
// orientation.
package unnamed;

public interface MotionState {
    Object runExclusive(lp1 priority, TimerJob block, Object continuation);

    long offsetFor(float value);
}
