// Stand-in for a pooled connection (okhttp) and a service connection that logs. Only unreached
// cases of DispatchLambda2 (15) and TaskRunner (10) use it.
package unnamed;

public class Connection {
    public void log(String message) {
    }
}
