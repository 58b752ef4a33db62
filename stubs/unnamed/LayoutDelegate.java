// Stands in for Compose UI's LayoutNodeLayoutDelegate as MeasureResultImpl reads it: the node's
// outermost coordinator.
package unnamed;

public final class LayoutDelegate {
    public LayoutNode.Coordinator outerCoordinator;
}
