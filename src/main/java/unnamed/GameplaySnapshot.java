package unnamed;

/** The stored settlement document of one account scope (table gameplay_snapshot). */
public final class GameplaySnapshot {
    public final String accountScope;
    public final String protocolVersion;
    public final String contentVersion;
    public final String rulesVersion;
    public final long serverTimeEpochMillis;
    public final long aggregateRevision;
    public final long regionRevision;
    public final String payloadJson;
    public final long storedAtEpochMillis;

    public GameplaySnapshot(String accountScope, String protocolVersion, String contentVersion, String rulesVersion, long serverTimeEpochMillis, long aggregateRevision, long regionRevision, String payloadJson, long storedAtEpochMillis) {
        this.accountScope = accountScope;
        this.protocolVersion = protocolVersion;
        this.contentVersion = contentVersion;
        this.rulesVersion = rulesVersion;
        this.serverTimeEpochMillis = serverTimeEpochMillis;
        this.aggregateRevision = aggregateRevision;
        this.regionRevision = regionRevision;
        this.payloadJson = payloadJson;
        this.storedAtEpochMillis = storedAtEpochMillis;
    }
}
