// Stands in for the task WorkManager's executeAsync queues on its executor (ForegroundTaskRunner):
// unless its future was cancelled first, it runs the block and completes the future (ResolveContext)
// with the block's value or failure. Kind 6 runs a Function0; kind 3 is setForegroundAsync, which on
// this host has no foreground service to start and completes with null.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class AsyncBlockTask implements Runnable {
    private final AtomicBoolean cancelled;
    private final ResolveContext completer;
    private final Object block;
    public final int kind;

    public AsyncBlockTask(AtomicBoolean cancelled, ResolveContext completer, Object block, int kind) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (cancelled.get()) {
            return;
        }
        try {
            completer.set(kind == 3 ? null : ((Function0) block).invoke());
        } catch (Throwable t) {
            completer.setException(t);
        }
    }
}
