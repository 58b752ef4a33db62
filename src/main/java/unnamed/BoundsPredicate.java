package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the nodes the culler sees in the bounds (kind 9: world state nodes; kind 4: the tiles of a
 * landing preview, each seen as its projected point widened by half a tile marker).
 */
public final class BoundsPredicate implements Function1 {
    public final int kind;
    public final ViewCuller culler;
    public final Bounds bounds;

    public BoundsPredicate(int kind, ViewCuller culler, Bounds bounds) {
        this.kind = kind;
        this.culler = culler;
        this.bounds = bounds;
    }

    @Override
    public Object invoke(Object node) {
        if (kind == 4) {
            WorldPoint point = culler.measurer.project(((MapNode) node).coord);
            return bounds.overlaps(point.x - 64.0f, point.y - 32.0f, point.x + 64.0f, point.y + 32.0f);
        }
        return culler.isVisible((NodeRef) node, bounds);
    }
}
