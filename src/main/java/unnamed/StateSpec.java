package unnamed;

final class StateSpec<S> extends ModifierNodeElement {

    public final g33 owner;
    public final MutableState value;
    public final gi handler;

    public StateSpec(final g33 owner, final MutableState value, final gi handler) {
        this.owner = owner;
        this.value = value;
        this.handler = handler;
    }

    @Override
    public final boolean equals(final Object o) {
        // Compares owner and value only. owner may be null, value must not be.
        return o instanceof StateSpec && ObjectUtils.areEqual(((StateSpec) o).owner, this.owner) && ((StateSpec) o).value.equals(this.value);
    }

    @Override
    public final int hashCode() {
        final g33 owner = this.owner;
        int ownerHash;
        if (owner != null) {
            ownerHash = owner.hashCode();
        }
        else {
            ownerHash = 0;
        }
        final int combined = 31 * ownerHash;
        return combined + this.value.hashCode();
    }

    @Override
    public final ModifierNode f() {
        // A new node gets all three fields plus w.
        final fi node = new fi();
        node.t = this.owner;
        node.u = this.value;
        node.v = this.handler;
        node.w = -9223372034707292160L;
        return node;
    }

    /**
     * Refreshes the three fields on an existing node and leaves w as set at creation.
     */
    @Override
    public final void g(final ModifierNode node) {
        ((fi) node).t = this.owner;
        ((fi) node).u = this.value;
        ((fi) node).v = this.handler;
    }
}
