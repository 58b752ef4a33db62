// Stand-in for WorkManager's ConstraintsState.ConstraintsMet. Only an unreached branch of
// ConnectivityCallback (kind 0) uses it.
package unnamed;

public final class ConnectionEvents {
    public static final ConnectionEvent AVAILABLE = new ConnectionEvent(0);

    private ConnectionEvents() {
    }
}
