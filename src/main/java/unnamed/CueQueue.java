package unnamed;

/**
 * Audio cues (caption requests) waiting to be shown, at most one per frame. Closed on dispose.
 */
public final class CueQueue {
    public boolean closed;
    public final ArrayQueue items = new ArrayQueue();

    /**
     * The argument is the kind of the queue; every queue here is a cue queue (1).
     */
    public CueQueue(int kind) {
    }
}
