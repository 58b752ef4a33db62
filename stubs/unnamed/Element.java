// Stands in for androidx.compose.ui.node.ModifierNodeElement as the first commit's elements extend
// it: create() makes the element's node and update(node) hands a changed element to it. The
// build's modifier chain (xm1) calls them as f() and g(node).
package unnamed;

public abstract class Element extends xm1 {
    public abstract Node2 create();

    public abstract void update(Node2 node);

    @Override
    public final sm1 f() {
        return create();
    }

    @Override
    public final void g(sm1 node) {
        update((Node2) node);
    }
}
