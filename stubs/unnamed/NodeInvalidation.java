// Stands in for Compose's invalidation of a modifier node (invalidateMeasurement/Draw): the node's
// layout node, if it has one, is measured and drawn again.
package unnamed;

public final class NodeInvalidation {
    private NodeInvalidation() {
    }

    public static void invalidate(Node2 node) {
        node.invalidateLayout();
    }
}
