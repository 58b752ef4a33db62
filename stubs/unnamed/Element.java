// Stands in for androidx.compose.ui.node.ModifierNodeElement as this code's elements extend
// it: create() makes the element's node and update(node) hands a changed element to it. The
// build's modifier chain (ModifierNodeElement) calls them as f() and g(node).
package unnamed;

public abstract class Element extends ModifierNodeElement {
    public abstract Node2 create();

    public abstract void update(Node2 node);

    @Override
    public final ModifierNode f() {
        return create();
    }

    @Override
    public final void g(ModifierNode node) {
        update((Node2) node);
    }
}
