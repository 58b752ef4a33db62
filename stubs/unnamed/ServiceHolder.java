// Stand-in for a Play Services client that handles a service update and owns a connection. Only
// unreached branches of TaskRunner (cases 9 and 10) use it.
package unnamed;

public abstract class ServiceHolder {
    public Connection connection;

    public abstract void handleUpdate();
}
