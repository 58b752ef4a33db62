// Stand-in for a recorded (read value, scope) pair. Only an unreached branch of SwitchLambda (case 23)
// uses it.
package unnamed;

public class PendingPair {
    public final Object value;
    public final ScopeEntry scope;

    public PendingPair(Object value, ScopeEntry scope) {
        this.value = value;
        this.scope = scope;
    }
}
