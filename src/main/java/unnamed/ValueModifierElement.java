/*
 * Modifier element whose f creates a FillNode carrying its FillDirection value and whose g writes
 * that value into an existing node. Both also set the node's u to 1.0.
 */
package unnamed;

final class ValueModifierElement
extends ModifierNodeElement {
    public final FillDirection value;

    public ValueModifierElement(FillDirection value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Two elements are equal only when they hold the same FillDirection reference.
        if (object instanceof ValueModifierElement) {
            FillDirection other = ((ValueModifierElement)object).value;
            if (this.value == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ModifierNode f() {
        FillNode node = new FillNode();
        node.t = this.value;
        node.u = 1.0f;
        return node;
    }

    @Override
    public final void g(ModifierNode modifierNode) {
        FillNode node = (FillNode)modifierNode;
        node.t = this.value;
        node.u = 1.0f;
    }

    @Override
    public final int hashCode() {
        // Folds in the hash of the constant 1.0 that both f and g write, so only value varies the
        // result.
        return Float.hashCode(1.0f) + this.value.hashCode() * 31;
    }
}
