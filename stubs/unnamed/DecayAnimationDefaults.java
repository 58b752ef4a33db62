// Stands in for the holder of Compose's default decay animation spec (c), which the drawer state
// (TransitionController) hands to its anchored-draggable state.
package unnamed;

public final class DecayAnimationDefaults {
    public static final DecayAnimationSpec c = new DecayAnimationSpec();

    private DecayAnimationDefaults() {
    }
}
