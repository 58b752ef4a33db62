package unnamed;

/**
 * One tile of a settlement chunk: its position (id), surface, last update, whether it can be walked
 * on, and its feature.
 */
public final class ChunkCell {
    public final WorldPosition id;
    public final SurfaceType surface;
    public final long updatedAt;
    public final boolean walkable;
    public final FeatureType feature;

    public ChunkCell(WorldPosition id, SurfaceType surface, long updatedAt, boolean walkable, FeatureType feature) {
        this.id = id;
        this.surface = surface;
        this.updatedAt = updatedAt;
        this.walkable = walkable;
        this.feature = feature;
    }
}
