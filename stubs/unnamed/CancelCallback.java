// Stands in for the cancellation listener of WorkManager's executeAsync (both kinds alike): a cancelled
// future sets the flag its queued task checks before it runs.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelCallback implements Runnable {
    private final AtomicBoolean cancelled;
    public final int kind;

    public CancelCallback(AtomicBoolean cancelled, int kind) {
        this.cancelled = cancelled;
        this.kind = kind;
    }

    @Override
    public void run() {
        cancelled.set(true);
    }
}
