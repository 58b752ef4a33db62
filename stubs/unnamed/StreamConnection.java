// Stands in for okhttp's Http2Connection as its push tasks use it: the frame writer, the observer of
// pushed streams and the ids of pushed streams still pending.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public class StreamConnection {
    public final StreamWriter writer;
    public final Object pushObserver;
    public final Set<Integer> pendingStreams = new LinkedHashSet<>();

    public StreamConnection(StreamWriter writer, Object pushObserver) {
        this.writer = writer;
        this.pushObserver = pushObserver;
    }
}
