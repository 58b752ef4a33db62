// Stands in for androidx.compose.foundation.layout.LayoutWeightElement (RowScope / ColumnScope
// .weight): the share of the remaining space a child of a row or column takes.
package unnamed;

public final class LayoutWeight extends BoundElement<LayoutWeight> {
    public final float weight;
    public final boolean fill;

    public LayoutWeight(float weight, boolean fill) {
        super(Node::new);
        this.weight = weight;
        this.fill = fill;
    }

    static final class Node extends ElementNode<LayoutWeight> implements ModifierNode.ParentData {
        @Override
        public Object modifyParentData(Object parentData) {
            return element;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutWeight && ((LayoutWeight) other).weight == weight && ((LayoutWeight) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }
}
