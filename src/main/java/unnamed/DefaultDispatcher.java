package unnamed;

public final class DefaultDispatcher extends CoroutineDispatcher {
    public static final DefaultDispatcher DEFAULT;
    public CoroutineScheduler scheduler;

    static {
        // The scheduler is built once, from SchedulerDefaults, when the class loads, and DEFAULT
        // is the only instance created.
        int corePoolSize = SchedulerDefaults.corePoolSize;
        int maxPoolSize = SchedulerDefaults.maxPoolSize;
        long idleTimeNanos = SchedulerDefaults.idleTimeNanos;
        String schedulerName = SchedulerDefaults.schedulerName;
        DefaultDispatcher dispatcher = new DefaultDispatcher();
        dispatcher.scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, idleTimeNanos, schedulerName);
        DEFAULT = dispatcher;
    }

    @Override
    public final void dispatchBlocking(Combinable context, Runnable runnable) {
        // Blocking and non-blocking dispatch differ only in the flag passed: 6 here, 2 below.
        CoroutineScheduler.dispatch$default(this.scheduler, runnable, 6);
    }

    @Override
    public final void dispatchNonBlocking(Combinable context, Runnable runnable) {
        CoroutineScheduler.dispatch$default(this.scheduler, runnable, 2);
    }

    @Override
    public final void close() {
        // This dispatcher is shared, so close always throws.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
