package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForegroundTaskRunner implements Resolver {
    public final int kind;
    public final Object executor;
    public final Object argument;

    public ForegroundTaskRunner(int kind, Object executor, Object argument) {
        this.kind = kind;
        this.executor = executor;
        this.argument = argument;
    }

    @Override
    public Object resolve(ResolveContext resolveContext) {
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        // Kind 0 expects a ForegroundInfo argument; every other kind takes the path below and
        // expects a Function0.
        if (this.kind == 0) {
            ForegroundInfo foregroundInfo = (ForegroundInfo) this.argument;
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            CancelCallback cancelCallback = new CancelCallback(atomicBoolean, 0);
            Executor executor = (Executor) this.executor;
            CancellableTask cancellable = resolveContext.cancellation;
            // The listener shares its flag with the task and is added before the task is queued.
            // If there is no cancellation source, no listener is added.
            if (cancellable != null) {
                cancellable.addListener(cancelCallback, directExecutor);
            }
            executor.execute(new AsyncBlockTask(atomicBoolean, resolveContext, foregroundInfo, 3));
            // This label names the pending result; the other kinds resolve with Unit instead.
            return "setForegroundAsync";
        }
        AtomicBoolean atomicBoolean2 = new AtomicBoolean(false);
        CancelCallback cancelCallback2 = new CancelCallback(atomicBoolean2, 1);
        Executor executor2 = (Executor) this.executor;
        CancellableTask cancellable2 = resolveContext.cancellation;
        if (cancellable2 != null) {
            cancellable2.addListener(cancelCallback2, directExecutor);
        }
        executor2.execute(new AsyncBlockTask(atomicBoolean2, resolveContext, (Function0) this.argument, 6));
        return Unit.INSTANCE;
    }
}
