package unnamed;

/** One tile of a chunk or a landing preview; its position is its id. */
public final class TileInfo {
    public final TilePosition id;
    public final SurfaceType surface;
    public final long updatedAt;
    public final boolean walkable;
    public final FeatureType feature;

    public TileInfo(TilePosition id, SurfaceType surface, long updatedAt, boolean walkable, FeatureType feature) {
        this.id = id;
        this.surface = surface;
        this.updatedAt = updatedAt;
        this.walkable = walkable;
        this.feature = feature;
    }
}
