// Stands in for Compose's ModifierNodeElement as ReferenceNode extends it: createState makes the
// element's node, applyState points an existing node at a new element. The build's modifier chain
// (xm1) calls them as f() and g(node).
package unnamed;

public abstract class Modifier2 extends xm1 {
    public abstract Node2 createState();

    public abstract void applyState(Node2 node);

    @Override
    public final sm1 f() {
        return createState();
    }

    @Override
    public final void g(sm1 node) {
        applyState((Node2) node);
    }
}
