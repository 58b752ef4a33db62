// Stands in for Compose's Transition as the enter/exit node reads it: the target state c(), the current state d, the segment f().
package unnamed;

public class k33 {
    public MutableState d;
    public Object targetState;

    public Object c() {
        return targetState;
    }

    public Segment f() {
        return new Segment(d.getValue(), targetState);
    }

    /** Transition.Segment: b is isTransitioningTo. */
    public static final class Segment {
        public final Object initialState;
        public final Object targetState;

        public Segment(Object initialState, Object targetState) {
            this.initialState = initialState;
            this.targetState = targetState;
        }

        public boolean b(Object initial, Object target) {
            return initial.equals(initialState) && target.equals(targetState);
        }
    }
}
