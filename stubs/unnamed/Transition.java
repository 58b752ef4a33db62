// Stands in for Compose animation's Transition as AnimatedContent's per-target content
// (ScrollableStateContent) reads it: its current segment (getSnapshot) and its target state (delegate).
package unnamed;

public final class Transition {
    public final MutableState delegate;
    private StateSnapshot segment;

    public Transition(Object initialState) {
        this.delegate = Snapshots.mutableStateOf(initialState);
        this.segment = new StateSnapshot(initialState, initialState);
    }

    /** Moves the transition to target: the segment runs from the old target to it. */
    public void animateTo(Object target) {
        segment = new StateSnapshot(delegate.getValue(), target);
        delegate.setValue(target);
    }

    public StateSnapshot getSnapshot() {
        return segment;
    }
}
