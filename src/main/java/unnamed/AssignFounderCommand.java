package unnamed;

/**
 * Assigns a founder of the settlement to woodcutting.
 */
public final class AssignFounderCommand implements CommandPayload {
    public final RequestContext metadata;
    public final String settlementId;
    public final String founderId;

    public AssignFounderCommand(RequestContext metadata, String settlementId, String founderId) {
        this.metadata = metadata;
        this.settlementId = settlementId;
        this.founderId = founderId;
    }

    @Override
    public RequestContext getMetadata() {
        return this.metadata;
    }
}
