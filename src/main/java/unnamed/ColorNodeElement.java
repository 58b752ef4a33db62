/*
 * Modifier element holding an IntrinsicsMeasurer. create wraps the measurer in a new
 * PaddingLayoutModifier. equals and hashCode both depend only on the held value, so elements with
 * equal measurers compare equal.
 */
package unnamed;

final class ColorNodeElement extends Element {
    public final IntrinsicsMeasurer color;

    public ColorNodeElement(IntrinsicsMeasurer color) {
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorNodeElement)) {
            return false;
        }
        return ObjectUtils.areEqual(((ColorNodeElement) other).color, color);
    }

    @Override
    public final Node2 create() {
        return new PaddingLayoutModifier(color);
    }

    @Override
    public final void update(Node2 node) {
        PaddingLayoutModifier paddingLayoutModifier = (PaddingLayoutModifier) node;
        IntrinsicsMeasurer wrapped = paddingLayoutModifier.wrapped;
        IntrinsicsMeasurer color = this.color;
        // The node is reassigned and its measurements invalidated only when the held measurer
        // differs. An equal one leaves the node untouched.
        if (!ObjectUtils.areEqual(color, wrapped)) {
            paddingLayoutModifier.wrapped = color;
            paddingLayoutModifier.invalidateMeasurements();
        }
    }

    @Override
    public final int hashCode() {
        return color.hashCode();
    }
}
