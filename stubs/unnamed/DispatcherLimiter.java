// Stands in for a dispatcher that runs at most `parallelism` tasks at a time on threads the factory
// makes.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DispatcherLimiter implements Executor {
    public final ThreadPoolExecutor executor;

    public DispatcherLimiter(int parallelism, FactoryLambda factory) {
        executor = new ThreadPoolExecutor(parallelism, parallelism, 1, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), factory);
        executor.allowCoreThreadTimeOut(true);
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
