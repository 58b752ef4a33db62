// Stands in for androidx.compose.foundation.layout.FillNode: takes the given fraction (u) of the
// incoming maximum size along the direction t.
package unnamed;

public final class FillNode extends ModifierNode implements ModifierNode.Layout {
    public FillDirection t;
    public float u;

    @Override
    public MeasureScope.Result measure(MeasureScope scope, Measurable measurable, long constraints) {
        int minWidth = Constraints.minWidth(constraints);
        int maxWidth = Constraints.maxWidth(constraints);
        int minHeight = Constraints.minHeight(constraints);
        int maxHeight = Constraints.maxHeight(constraints);
        if (t != FillDirection.Vertical && maxWidth != Constraints.INFINITY) {
            minWidth = maxWidth = Math.max(minWidth, Math.round(maxWidth * u));
        }
        if (t != FillDirection.Horizontal && maxHeight != Constraints.INFINITY) {
            minHeight = maxHeight = Math.max(minHeight, Math.round(maxHeight * u));
        }
        MeasuredNode placeable = measurable.measure(Constraints.create(minWidth, maxWidth, minHeight, maxHeight));
        return scope.placeAt(placeable, placeable.width, placeable.height, 0, 0);
    }
}
