package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Daemon threads with a name chosen by kind: 1 the audio scene thread, 2 the UI preflight threads
 * (numbered by UiPreflightHolder.counter).
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        String name = kind == 1 ? "audio-scene" : "ui-preflight-" + UiPreflightHolder.counter.incrementAndGet();
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        return thread;
    }
}
