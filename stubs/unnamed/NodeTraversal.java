// Stands in for Compose's observeReads on a modifier node: runs the block (snapshot reads are not
// observed here). UiSkinLoader mode 1 (nothing builds it) and LayoutCoordinator use it.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayDeque;

public final class NodeTraversal {
    private NodeTraversal() {
    }

    public static void visit(FocusableNode node, NodeVisitor block) {
        block.invoke();
    }

    public static void visit(ModifierNode node, Function0 block) {
        block.invoke();
    }

    /**
     * traverseDescendants: visits the modifier nodes of the layout nodes below start's, depth first,
     * that have start's traverse key (StateProvider.getState), until the visitor returns false.
     */
    public static void visitDescendants(Node2 start, Function1 visitor) {
        if (start.layoutNode == null || !(start instanceof StateProvider)) {
            return;
        }
        Object key = ((StateProvider) start).getState();
        ArrayDeque<LayoutNode> pending = new ArrayDeque<>(start.layoutNode.children);
        while (!pending.isEmpty()) {
            LayoutNode layoutNode = pending.removeFirst();
            for (ModifierNode node : layoutNode.nodes) {
                if (node instanceof StateProvider && key.equals(((StateProvider) node).getState())
                        && Boolean.FALSE.equals(visitor.invoke(node))) {
                    return;
                }
            }
            for (int i = layoutNode.children.size() - 1; i >= 0; i--) {
                pending.addFirst(layoutNode.children.get(i));
            }
        }
    }
}
