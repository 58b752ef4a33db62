// Stands in for the placeable of a Compose UI layout node (MeasureResultImpl reads its node).
package unnamed;

public final class PlaceableWrapper {
    public final LayoutNode node;

    public PlaceableWrapper(LayoutNode node) {
        this.node = node;
    }
}
