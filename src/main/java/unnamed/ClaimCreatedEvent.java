package unnamed;

/** A "claim.created" live event; delta is the checked delta object as JSON text. */
public final class ClaimCreatedEvent {
    public final String protocolVersion;
    public final String eventId;
    public final String regionId;
    public final long regionRevision;
    public final String delta;

    public ClaimCreatedEvent(String protocolVersion, String eventId, String regionId, long regionRevision, String delta) {
        this.protocolVersion = protocolVersion;
        this.eventId = eventId;
        this.regionId = regionId;
        this.regionRevision = regionRevision;
        this.delta = delta;
    }
}
