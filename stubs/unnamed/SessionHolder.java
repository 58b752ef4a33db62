// Stand-in for a session whose state changes are emitted on a signal. Only an unreached branch of
// TaskRunner (case 11) uses it.
package unnamed;

public class SessionHolder {
    public final Signal signalSink;

    public SessionHolder(Signal signalSink) {
        this.signalSink = signalSink;
    }
}
