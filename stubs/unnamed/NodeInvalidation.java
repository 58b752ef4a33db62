// Stands in for Compose's invalidation of a modifier node (invalidateMeasurement/Draw). The Node2
// stand-in belongs to no layout node, so there is nothing to measure or draw again.
package unnamed;

public final class NodeInvalidation {
    private NodeInvalidation() {
    }

    public static void invalidate(Node2 node) {
    }
}
