// Stands in for a ListenableFuture: a task that a failure cancels (KeyEventActionHandler's default
// kind), and whose listeners (ForegroundTaskRunner's cancellation callbacks) run on an executor.
package unnamed;

import java.util.concurrent.Executor;

public interface CancellableTask {
    boolean cancel(boolean mayInterruptIfRunning);

    void addListener(Runnable listener, Executor executor);
}
