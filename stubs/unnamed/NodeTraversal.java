// Stands in for Compose's observeReads on a modifier node: runs the block (snapshot reads are not
// observed here). Only UiSkinLoader mode 1 (nothing builds it) uses it.
package unnamed;

public final class NodeTraversal {
    private NodeTraversal() {
    }

    public static void visit(FocusableNode node, NodeVisitor block) {
        block.invoke();
    }
}
