// Stand-in for a transition whose animatable's current state is read. Only an unreached case of
// ActionDispatcher (24) uses it.
package unnamed;

public abstract class TransitionAnimation {
    public Animated animatable;

    public static final class Animated {
        public ReadableState state;
    }
}
