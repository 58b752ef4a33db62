package unnamed;

/** One authorized chunk of a settlement: where it is and the grant that allows reading it. */
public final class ChunkGrant {
    public final String regionId;
    public final long chunkX;
    public final long chunkY;
    public final String grantId;

    public ChunkGrant(String regionId, long chunkX, long chunkY, String grantId) {
        this.regionId = regionId;
        this.chunkX = chunkX;
        this.chunkY = chunkY;
        this.grantId = grantId;
    }
}
