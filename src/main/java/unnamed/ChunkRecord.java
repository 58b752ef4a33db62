package unnamed;

import java.util.List;

/** A parsed public chunk document: its coordinate, grant, generator and 1024 tiles. */
public final class ChunkRecord {
    public final ChunkCoord gridCoord;
    public final String grantId;
    public final String generatorVersion;
    public final List cells;

    public ChunkRecord(ChunkCoord gridCoord, String grantId, String generatorVersion, List cells) {
        this.gridCoord = gridCoord;
        this.grantId = grantId;
        this.generatorVersion = generatorVersion;
        this.cells = cells;
    }
}
