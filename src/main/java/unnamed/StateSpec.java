/*
 * Modifier element that creates and updates a SizeAnimationModifierNode from an owner, a state and
 * a listener. f builds a new node with all three plus an initial w, and g copies them onto an
 * existing node without touching w. equals and hashCode use owner and value only, so elements that
 * differ only in handler are equal.
 */
package unnamed;

final class StateSpec<S> extends ModifierNodeElement {

    public final TransitionDeferredAnimation owner;
    public final MutableState value;
    public final SizeAnimationFinishedListener handler;

    public StateSpec(final TransitionDeferredAnimation owner, final MutableState value, final SizeAnimationFinishedListener handler) {
        this.owner = owner;
        this.value = value;
        this.handler = handler;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof StateSpec && ObjectUtils.areEqual(((StateSpec) o).owner, this.owner) && ((StateSpec) o).value.equals(this.value);
    }

    @Override
    public final int hashCode() {
        final TransitionDeferredAnimation owner = this.owner;
        int ownerHash;
        if (owner != null) {
            ownerHash = owner.hashCode();
        }
        else {
            ownerHash = 0;
        }
        // Example of the formula: 31 * ownerHash + value.hashCode(), with ownerHash 0 for a null
        // owner. value is dereferenced here and in equals, so it must be non-null.
        final int combined = 31 * ownerHash;
        return combined + this.value.hashCode();
    }

    @Override
    public final ModifierNode f() {
        final SizeAnimationModifierNode node = new SizeAnimationModifierNode();
        node.t = this.owner;
        node.u = this.value;
        node.v = this.handler;
        node.w = -9223372034707292160L;
        return node;
    }

    @Override
    public final void g(final ModifierNode node) {
        ((SizeAnimationModifierNode) node).t = this.owner;
        ((SizeAnimationModifierNode) node).u = this.value;
        ((SizeAnimationModifierNode) node).v = this.handler;
    }
}
