// Stands in for Compose's DelegatingNode, the base of ContentHolder and LayoutCoordinator: a modifier
// node that hands parts of its work to other nodes it delegates to (G0, delegate; H0, undelegate).
// A delegate's node is the delegating node's, and it is attached while the delegating node is.
package unnamed;

import java.util.ArrayList;

public abstract class DelegatingNode extends Node2 {
    final ArrayList<ModifierNode> delegates = new ArrayList<>();

    /** Delegates to node (delegate). */
    public final void G0(DelegatableNode delegate) {
        ModifierNode node = (ModifierNode) delegate;
        delegates.add(node);
        node.node = this.node;
        node.layoutNode = layoutNode;
        if (attached && !node.attached) {
            node.attached = true;
            node.onAttached();
        }
    }

    /** Stops delegating to node, which is detached (undelegate). */
    public final void H0(DelegatableNode delegate) {
        ModifierNode node = (ModifierNode) delegate;
        delegates.remove(node);
        node.node = node;
        if (node.attached) {
            node.attached = false;
            node.onDetached();
        }
    }

    /** Called when the layout direction changes; the host lays out left to right, so never here. */
    public void r0() {
    }

    /** Whether a changed element's update invalidates the node (shouldAutoInvalidate). */
    public boolean v0() {
        return true;
    }
}
