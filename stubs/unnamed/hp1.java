// Stands in for the transition state ControlStateLambda's kind 0 reads: c holds whether it is active
// (Compose's MutableTransitionState, its target state).
package unnamed;

public final class hp1 {
    public final MutableState c;

    public hp1(MutableState c) {
        this.c = c;
    }
}
