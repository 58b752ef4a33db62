package unnamed;

/** Metadata of a gameplay snapshot: versions, server time (tick), revisions and sync state. */
public final class BlockerConfig {
    public final String protocolVersion;
    public final String contentVersion;
    public final String rulesVersion;
    public final long tick;
    public final long revision;
    public final long regionRevision;
    public final SyncState syncState;

    public BlockerConfig(String protocolVersion, String contentVersion, String rulesVersion, long tick, long revision, long regionRevision, SyncState settings) {
        this.protocolVersion = protocolVersion;
        this.contentVersion = contentVersion;
        this.rulesVersion = rulesVersion;
        this.tick = tick;
        this.revision = revision;
        this.regionRevision = regionRevision;
        this.syncState = settings;
    }
}
