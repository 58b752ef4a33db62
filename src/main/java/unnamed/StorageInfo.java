package unnamed;

/** The lumber stock of the settlement's facility. */
public final class StorageInfo {
    public final String facilityId;
    public final String resourceId;
    public final long usedCount;
    public final long pendingCount;
    public final long capacity;

    public StorageInfo(String facilityId, String resourceId, long usedCount, long pendingCount, long capacity) {
        this.facilityId = facilityId;
        this.resourceId = resourceId;
        this.usedCount = usedCount;
        this.pendingCount = pendingCount;
        this.capacity = capacity;
    }
}
