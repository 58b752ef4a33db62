package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the latest landing preview update until the landing screen takes it.
 */
public final class CacheSlot {
    public final AtomicReference ref = new AtomicReference();

    /**
     * The argument is the kind of the slot (9, the preview slot).
     */
    public CacheSlot(int kind) {
    }
}
