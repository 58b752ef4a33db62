// Stands in for Compose animation's Transition.Segment (ScrollableStateContent): the state a transition
// leaves and the one it goes to (getValue, the segment's target state).
package unnamed;

public final class StateSnapshot {
    public final Object initialState;
    public final Object targetState;

    public StateSnapshot(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    public Object getValue() {
        return targetState;
    }
}
