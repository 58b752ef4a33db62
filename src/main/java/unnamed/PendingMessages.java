package unnamed;

/**
 * Messages waiting for the next frame; guarded by its own lock.
 */
public final class PendingMessages {
    public final ArrayQueue items = new ArrayQueue();

    /**
     * The argument is the kind of the queue; the controller has one (0).
     */
    public PendingMessages(int kind) {
    }
}
