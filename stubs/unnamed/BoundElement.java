// Stands in for androidx.compose.ui.node.ModifierNodeElement where create() and update(node) only hand
// the element to its node (an ElementNode): creating the node and updating it are the same step.
package unnamed;

import java.util.function.Supplier;

public abstract class BoundElement<E extends BoundElement<E>> extends ModifierNodeElement {
    private final Supplier<? extends ElementNode<E>> newNode;

    protected BoundElement(Supplier<? extends ElementNode<E>> newNode) {
        this.newNode = newNode;
    }

    @Override
    public final ModifierNode f() {
        ElementNode<E> node = newNode.get();
        g(node);
        return node;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void g(ModifierNode node) {
        ((ElementNode<E>) node).element = (E) this;
    }
}
