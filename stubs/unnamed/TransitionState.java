// Stand-in for a state object handed between transitions (a waiter node of a future in
// InternalUtils' atomic helpers, an animation state in ActionDispatcher 24). Only unreached code
// uses it.
package unnamed;

public class TransitionState {
}
