package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Lets a long check stop when its thread is interrupted.
 */
public final class CancellationCheck {
    private CancellationCheck() {
    }

    public static void checkCancelled() {
        if (Thread.currentThread().isInterrupted()) {
            throw new CancellationException("Interrupted");
        }
    }
}
