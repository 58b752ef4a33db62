// Stand-in for a session state event carrying its state code. Only an unreached branch of TaskRunner
// (case 11) uses it.
package unnamed;

public final class StateEvent {
    public final int code;

    public StateEvent(int code) {
        this.code = code;
    }
}
