// Stands in for Compose's DecayAnimationSpec, the decay spec the drawer state (TransitionController)
// gives its anchored-draggable state.
package unnamed;

public class DecayAnimationSpec {
}
