package unnamed;

import java.util.List;

/**
 * A 32 by 32 tile chunk of the settlement map: grid coordinate, grant, generator version and its
 * cells. Its node id is "chunk.<x>.<y>"; its origin tile is the grid coordinate times 32.
 */
public final class ChunkSnapshot extends NodeRef {
    public final ChunkCoord gridCoord;
    public final String grantId;
    public final String generatorVersion;
    public final List cells;

    public ChunkSnapshot(ChunkCoord gridCoord, String grantId, String generatorVersion, List cells) {
        super("chunk." + gridCoord.x + "." + gridCoord.y,
                new WorldPosition(gridCoord.x * ViewCuller.NODE_TILES, gridCoord.y * ViewCuller.NODE_TILES));
        this.gridCoord = gridCoord;
        this.grantId = grantId;
        this.generatorVersion = generatorVersion;
        this.cells = cells;
    }
}
