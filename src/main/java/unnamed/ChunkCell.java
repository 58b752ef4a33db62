package unnamed;

/**
 * One tile of a settlement chunk: its position (id), surface and whether it can be walked on.
 */
public final class ChunkCell {
    public final WorldPosition id;
    public final SurfaceType surface;
    public final boolean walkable;

    public ChunkCell(WorldPosition id, SurfaceType surface, boolean walkable) {
        this.id = id;
        this.surface = surface;
        this.walkable = walkable;
    }
}
