// Stand-in for a layout node's modifier node chain (its outer coordinator) and the node's semantics.
// Only ServiceHelper's unreached hit-test methods use it; the stand-in nodes carry no chain.
package unnamed;

public final class NodeChain {
    public final Coordinator outerCoordinator = new Coordinator();

    public static NodeChain of(LayoutNode node) {
        return new NodeChain();
    }

    public static SemanticsConfiguration semanticsOf(LayoutNode node) {
        return null;
    }

    public static final class Coordinator {
        public boolean isTransparent() {
            return false;
        }

        public long toLocalPosition(long position) {
            return position;
        }

        public void hitTest(HitTestHandler source, long position, HitResultList hitResult, int pointerType, boolean inLayer) {
        }
    }
}
