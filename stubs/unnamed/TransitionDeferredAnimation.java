// Stands in for the animation spec a size animation runs with (no members are called on it there), and
// for an enter/exit transition's deferred animation, whose a (animate) gives the animated value's state.
package unnamed;

public interface TransitionDeferredAnimation {
    ReadableState a(Object transitionSpec, Object targetValueByState);
}
