// Stand-in for the handle returned after a back callback is added to a dispatcher. Only an unreached
// branch of SwitchLambda (case 5) uses it.
package unnamed;

public class DispatchState {
    public final int kind;
    public final DispatcherPair pair;
    public final Pending pending;

    public DispatchState(int kind, DispatcherPair pair, Pending pending) {
        this.kind = kind;
        this.pair = pair;
        this.pending = pending;
    }
}
