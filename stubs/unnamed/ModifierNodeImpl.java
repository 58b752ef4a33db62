// Stands in for androidx.compose.foundation.layout's PaddingNode, the node of this code's
// PaddingModifier: measures what follows it in the constraints less the padding and places it
// inside the padding.
package unnamed;

public final class ModifierNodeImpl extends Node2 implements ModifierNode.Layout {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public boolean clipEnabled;

    @Override
    public MeasureScope.Result measure(MeasureScope scope, Measurable measurable, long constraints) {
        int start = scope.roundToPx(left);
        int topPx = scope.roundToPx(top);
        int horizontal = start + scope.roundToPx(right);
        int vertical = topPx + scope.roundToPx(bottom);
        MeasuredNode placeable = measurable.measure(Constraints.offset(constraints, -horizontal, -vertical));
        int width = Constraints.constrainWidth(constraints, placeable.width + horizontal);
        int height = Constraints.constrainHeight(constraints, placeable.height + vertical);
        return scope.placeAt(placeable, width, height, start, topPx);
    }
}
