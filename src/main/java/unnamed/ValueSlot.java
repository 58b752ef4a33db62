package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the latest value handed over from another thread; the screen takes it with getAndSet.
 */
public final class ValueSlot {
    public final AtomicReference value = new AtomicReference();

    /**
     * The argument is the kind of the slot; every slot here holds one value (1).
     */
    public ValueSlot(int kind) {
    }

    public void accept(Object item) {
        value.set(item);
    }
}
