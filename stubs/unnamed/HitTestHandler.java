// Stand-in for Compose's hit test source of semantics nodes (NodeCoordinator.HitTestSource). Only
// ServiceHelper's unreached hit-test methods implement it.
package unnamed;

public interface HitTestHandler {
    boolean isHitTestable(Node2 node);

    boolean interceptsOutOfBounds(Node2 node);

    boolean consumesHit(HitResultList hitResult, LayoutNode parent);

    int kindMask();

    void hitTestChild(LayoutNode node, long position, HitResultList hitResult, int pointerType, boolean inLayer);

    boolean shouldHitTestChildren(LayoutNode node);
}
