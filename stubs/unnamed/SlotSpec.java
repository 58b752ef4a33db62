// Stands in for Compose's VectorizedDurationBasedAnimationSpec: its duration (getOffset) and delay
// (getCount) in milliseconds, and the value and velocity at a play time in nanoseconds.
package unnamed;

public interface SlotSpec {
    int getOffset();

    int getCount();

    VectorValue resolveSlot(long playTimeNanos, VectorValue start, VectorValue end, VectorValue velocity);

    VectorValue resolveSlotOrNull(long playTimeNanos, VectorValue start, VectorValue end, VectorValue velocity);
}
