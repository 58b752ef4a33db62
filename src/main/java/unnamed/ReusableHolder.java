/*
 * Bundles a block, a coroutine scope, a per-instance lock object, and a cursor field marked
 * volatile so that writes to it are seen across threads.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ReusableHolder {
    public final Function1 block;
    public final CoroutineScope scope;
    public final Object lock;
    public volatile CursorUtil cursor;

    public ReusableHolder(Function1 fileStateMachine, CoroutineScope inputRequestBatcher) {
        this.block = fileStateMachine;
        this.scope = inputRequestBatcher;
        this.lock = new Object();
    }
}
