// Stands in for a thread factory: daemon threads at the given priority offset (Process-style,
// 10 = background).
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class FactoryLambda implements ThreadFactory {
    public final int priority;

    public FactoryLambda(int priority) {
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            android.os.Process.setThreadPriority(priority);
            runnable.run();
        });
        thread.setDaemon(true);
        return thread;
    }
}
