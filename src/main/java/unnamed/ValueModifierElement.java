package unnamed;

final class ValueModifierElement
extends xm1 {
    public final re0 value;

    public ValueModifierElement(re0 value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equality is by reference to value.
        if (object instanceof ValueModifierElement) {
            re0 other = ((ValueModifierElement)object).value;
            if (this.value == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final sm1 f() {
        gn0 node = new gn0();
        node.t = this.value;
        node.u = 1.0f;
        return node;
    }

    @Override
    public final void g(sm1 modifierNode) {
        gn0 node = (gn0)modifierNode;
        node.t = this.value;
        node.u = 1.0f;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0f) + this.value.hashCode() * 31;
    }
}
