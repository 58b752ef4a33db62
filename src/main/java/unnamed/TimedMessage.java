package unnamed;

/**
 * A message for the current screen, tagged with the session it was queued in.
 */
public final class TimedMessage {
    public final long sessionId;
    public final Object payload;

    public TimedMessage(long sessionId, Object payload) {
        this.sessionId = sessionId;
        this.payload = payload;
    }
}
