package unnamed;

/** The one running job of a settlement: a harvest at a tree or a haul to the facility. */
public final class WorkItem {
    public final String id;
    public final String treeId;
    public final String founderId;
    public final String facilityId;
    public final WorkKind kind;
    public final long quantity;
    public final Long issuedAt;

    public WorkItem(String id, String treeId, String founderId, String facilityId, WorkKind kind, long quantity, Long issuedAt) {
        this.id = id;
        this.treeId = treeId;
        this.founderId = founderId;
        this.facilityId = facilityId;
        this.kind = kind;
        this.quantity = quantity;
        this.issuedAt = issuedAt;
    }
}
