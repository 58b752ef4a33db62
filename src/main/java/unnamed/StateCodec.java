package unnamed;

import java.util.ArrayList;

/**
 * Turns tiles into world render records: a landing preview tile (kind PREVIEW) or a settlement
 * chunk cell (kind TERRAIN), with ids "<prefix>.<x>.<y>". The argument is the kind of the codec
 * (24, tiles).
 */
public final class StateCodec {
    public final int kind;

    public StateCodec(int kind) {
        this.kind = kind;
    }

    // definitionId, candidateCapability, coarseBoundary and treeState take their defaults.
    private static final int TILE_DEFAULTS = 0x10 | 0x100 | 0x200 | 0x400;

    public static void addNodeRecords(MapNode node, String prefix, ArrayList records) {
        WorldPosition coord = node.coord;
        records.add(new WorldRenderRecord(TreeId.require(prefix + "." + coord.x + "." + coord.y), coord, RenderLayer.TERRAIN,
                RecordKind.PREVIEW, null, node.surface, false, false, null, null, null, TILE_DEFAULTS));
    }

    public static void appendCellRecords(ChunkCell cell, String prefix, ArrayList records) {
        WorldPosition coord = cell.id;
        records.add(new WorldRenderRecord(TreeId.require(prefix + "." + coord.x + "." + coord.y), coord, RenderLayer.TERRAIN,
                cell.walkable ? RecordKind.TERRAIN : RecordKind.FOG, null, cell.surface, false, false, null, null, null, TILE_DEFAULTS));
    }
}
