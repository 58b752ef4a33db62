/*
 * Creates threads named from a per-factory counter, choosing the name prefix and daemon status by
 * mode.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadNamingFactory implements ThreadFactory {
    public final int mode;
    public AtomicInteger counter;

    @Override
    public final Thread newThread(final Runnable runnable) {
        switch (this.mode) {
            case 0: {
                // Mode 0 threads keep the default daemon setting and are named arch_disk_io_0,
                // arch_disk_io_1, and so on.
                final Thread thread = new Thread(runnable);
                thread.setName("arch_disk_io_" + this.counter.getAndIncrement());
                return thread;
            }
            default: {
                // Any nonzero mode names threads NetThread0, NetThread1 and so on, and marks them
                // as daemon threads so they do not keep the JVM alive.
                final Thread thread = new Thread(runnable, "NetThread" + this.counter.getAndIncrement());
                thread.setDaemon(true);
                return thread;
            }
        }
    }

    public ThreadNamingFactory(final int mode) {
        this.mode = mode;
        // Mode 1 leaves the counter unset.
        switch (this.mode) {
            case 1: {
                return;
            }
            default: {
                this.counter = new AtomicInteger(0);
            }
        }
    }
}
