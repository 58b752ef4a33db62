package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the nodes the culler sees in the bounds (kind 9: world state nodes).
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
        return culler.isVisible((NodeRef) node, bounds);
    }
}
