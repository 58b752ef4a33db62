package unnamed;

/**
 * Decides whether a node can be seen in the visible world bounds: the node's 32-tile square is
 * projected and, widened by half a tile marker (64 by 32), tested against the bounds.
 */
public final class ViewCuller {
    public static final int NODE_TILES = 32;

    public final int kind;
    public final GridProjector measurer = new GridProjector(8);

    public ViewCuller(int kind) {
        this.kind = kind;
    }

    public boolean isVisible(NodeRef node, Bounds bounds) {
        int x = node.origin.x;
        int y = node.origin.y;
        float minX = Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        int[][] corners = {{x, y}, {x + NODE_TILES, y}, {x, y + NODE_TILES}, {x + NODE_TILES, y + NODE_TILES}};
        for (int[] corner : corners) {
            WorldPoint point = measurer.project(new WorldPosition(corner[0], corner[1]));
            minX = Math.min(minX, point.x);
            minY = Math.min(minY, point.y);
            maxX = Math.max(maxX, point.x);
            maxY = Math.max(maxY, point.y);
        }
        return bounds.overlaps(minX - 64.0f, minY - 32.0f, maxX + 64.0f, maxY + 32.0f);
    }
}
