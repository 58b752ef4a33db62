// Stands in for androidx.compose.foundation.layout.LayoutWeightElement (RowScope / ColumnScope
// .weight): the share of the remaining space a child of a row or column takes.
package unnamed;

public final class LayoutWeight extends xm1 {
    public final float weight;
    public final boolean fill;

    public LayoutWeight(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    static final class Node extends sm1 implements sm1.ParentData {
        LayoutWeight element;

        @Override
        public Object modifyParentData(Object parentData) {
            return element;
        }
    }

    @Override
    public sm1 f() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void g(sm1 node) {
        ((Node) node).element = this;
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
