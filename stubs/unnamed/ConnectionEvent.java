// Stand-in for WorkManager's ConstraintsState (met, or not met with a stop reason). Only an
// unreached branch of ConnectivityCallback (kind 0) uses it.
package unnamed;

public class ConnectionEvent {
    public final int reason;

    public ConnectionEvent(int reason) {
        this.reason = reason;
    }
}
