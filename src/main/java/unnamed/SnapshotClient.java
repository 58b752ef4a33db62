package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The activity's landing preview client: the gameplay session it fetches for, the scope its fetches
 * run in, the running fetch, and the fetch itself (request and session id -> preview update).
 */
public final class SnapshotClient {
    public final CoroutineScope scope;
    public final Function2 fetchPreview;
    public String sessionId;
    public Job previewJob;

    public SnapshotClient(CoroutineScope scope, Function2 fetchPreview) {
        this.scope = scope;
        this.fetchPreview = fetchPreview;
    }
}
