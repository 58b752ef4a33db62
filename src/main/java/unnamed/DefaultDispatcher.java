/*
 * Process-wide coroutine dispatcher that forwards every runnable to one CoroutineScheduler, built
 * once in the static initializer from the SchedulerDefaults pool sizes, idle time and name. Each
 * task is tagged non-blocking. Plain dispatch and yield dispatch differ only in the tail flag
 * passed along. The scheduler also serves as this dispatcher's Executor, and close is refused.
 */
package unnamed;

import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

public final class DefaultDispatcher extends ExecutorCoroutineDispatcher {
    public static final DefaultDispatcher DEFAULT;
    public CoroutineScheduler scheduler;

    static {
        int corePoolSize = SchedulerDefaults.corePoolSize;
        int maxPoolSize = SchedulerDefaults.maxPoolSize;
        long idleTimeNanos = SchedulerDefaults.idleTimeNanos;
        String schedulerName = SchedulerDefaults.schedulerName;
        // The scheduler is assigned after construction. DEFAULT is published only once that field
        // is set.
        DefaultDispatcher dispatcher = new DefaultDispatcher();
        dispatcher.scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, idleTimeNanos, schedulerName);
        DEFAULT = dispatcher;
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        // Dispatch and yield dispatch differ only in the tail-dispatch flag: false here, true below.
        this.scheduler.dispatch(runnable, TasksKt.NonBlockingContext, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        this.scheduler.dispatch(runnable, TasksKt.NonBlockingContext, true);
    }

    @Override
    public final Executor getExecutor() {
        return this.scheduler;
    }

    @Override
    public final void close() {
        // Always throws, because DEFAULT is a single shared instance that every caller keeps
        // using.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
