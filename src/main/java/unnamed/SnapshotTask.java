package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The body of a preview fetch launched on the client's scope (kind 5): runs the client's fetch for
 * the request in the session, whose result reaches the landing screen as a preview update.
 */
public final class SnapshotTask implements Function2 {
    public final Object request;
    public final SnapshotClient client;
    public final String sessionId;
    public final Object continuation;
    public final int kind;

    public SnapshotTask(Object request, SnapshotClient client, String sessionId, Object continuation, int kind) {
        this.request = request;
        this.client = client;
        this.sessionId = sessionId;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return client.fetchPreview.invoke(request, sessionId);
    }
}
