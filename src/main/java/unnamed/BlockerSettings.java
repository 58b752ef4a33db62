package unnamed;

/**
 * The sync state a snapshot was shown under. Only LIVE data is current: commands are built from it
 * and the blockers read it as synced.
 */
public enum BlockerSettings {
    LIVE(true),
    STALE(false),
    RECONNECTING(false),
    AUTHENTICATION_EXPIRED(false);

    public final boolean current;
    public final boolean synced;

    BlockerSettings(boolean current) {
        this.current = current;
        this.synced = current;
    }
}
