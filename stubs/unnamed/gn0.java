// Stands in for androidx.compose.foundation.layout.FillNode: takes the given fraction (u) of the
// incoming maximum size along the direction t.
package unnamed;

public final class gn0 extends sm1 implements sm1.Layout {
    public re0 t;
    public float u;

    @Override
    public MeasureScope.Result measure(MeasureScope scope, Measurable measurable, long constraints) {
        int minWidth = Constraints.minWidth(constraints);
        int maxWidth = Constraints.maxWidth(constraints);
        int minHeight = Constraints.minHeight(constraints);
        int maxHeight = Constraints.maxHeight(constraints);
        if (t != re0.Vertical && maxWidth != Constraints.INFINITY) {
            minWidth = maxWidth = Math.max(minWidth, Math.round(maxWidth * u));
        }
        if (t != re0.Horizontal && maxHeight != Constraints.INFINITY) {
            minHeight = maxHeight = Math.max(minHeight, Math.round(maxHeight * u));
        }
        MeasuredNode placeable = measurable.measure(Constraints.create(minWidth, maxWidth, minHeight, maxHeight));
        return scope.placeAt(placeable, placeable.width, placeable.height, 0, 0);
    }
}
