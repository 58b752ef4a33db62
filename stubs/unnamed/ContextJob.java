// Stands in for the job a key handler (KeyEventActionHandler, kind 1) makes for a coroutine context:
// its id, the context, its block and the block that cleans up after it.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextJob {
    public final long id;
    public final CoroutineContext context;
    public final Continuation2 block;
    public final Continuation2 cleanup;

    public ContextJob(long id, CoroutineContext context, Continuation2 block, Continuation2 cleanup) {
        this.id = id;
        this.context = context;
        this.block = block;
        this.cleanup = cleanup;
    }
}
