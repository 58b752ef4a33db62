// Stands in for the transition state ControlStateLambda's kind 0 reads: c holds whether it is active
// (Compose's MutableTransitionState, its target state).
package unnamed;

public final class MutableTransitionState {
    public final MutableState c;

    public MutableTransitionState(MutableState c) {
        this.c = c;
    }
}
