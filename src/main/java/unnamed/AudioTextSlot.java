package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the current AudioTextBinding, or null while no screen shows captions.
 */
public final class AudioTextSlot {
    public final AtomicReference current = new AtomicReference();
}
