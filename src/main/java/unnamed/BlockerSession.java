package unnamed;

/**
 * The settlement shown in the founding header and how it stands with the server.
 */
public final class BlockerSession {
    public final String title;
    public final SyncState syncStatus;

    public BlockerSession(String title, SyncState syncStatus) {
        this.title = title;
        this.syncStatus = syncStatus;
    }
}
