package unnamed;

/**
 * How the settlement snapshot stands with the server; commands are built only from a current one.
 */
public enum SyncState {
    CURRENT(true),
    STALE(false),
    OFFLINE(false),
    AUTHENTICATION_EXPIRED(false);

    public final boolean current;

    SyncState(boolean current) {
        this.current = current;
    }
}
