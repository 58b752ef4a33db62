// Stand-in for a DataStore's update channel that is completed with a result. Only an unreached case
// of ActionDispatcher (23) uses it.
package unnamed;

public final class MessageChannel {
    public Object result;

    public void complete(Object result) {
        this.result = result;
    }
}
