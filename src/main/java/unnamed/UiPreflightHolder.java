package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Numbers the UI preflight threads.
 */
public final class UiPreflightHolder {
    public static final AtomicInteger counter = new AtomicInteger();

    private UiPreflightHolder() {
    }
}
