/*
 * Layout node that pads its child on each side by paddingValues minus contentInsets. Measure
 * shrinks the incoming constraints by the total horizontal and vertical padding, measures the
 * child, grows the size back within the constraints, and places the child offset by the left and
 * top amounts. Detaching also invalidates the node. Intrinsic measurement wraps the caller's
 * measurer together with the stored one.
 */
package unnamed;

import java.util.Collections;

public class PaddingLayoutModifier extends ModifierNodeBase implements ModifierNode.Layout {
    public IntrinsicsMeasurer wrapped;

    public PaddingLayoutModifier(IntrinsicsMeasurer scope) {
        this.wrapped = scope;
    }

    @Override
    public final void onDetached() {
        super.onDetached();
        NodeInvalidation.invalidate(this);
    }

    @Override
    public final MeasureScope.Result measure(MeasureScope scope, Measurable measurable, long constraints) {
        // Each side is the padding minus the inset: a left padding of 16 with an inset of 4 gives
        // 12. An inset larger than its padding makes the side negative, which then loosens the
        // child's constraints instead of tightening them.
        int left = paddingValues.calculateLeftPadding(scope, scope.getLayoutDirection()) - contentInsets.calculateLeftPadding(scope, scope.getLayoutDirection());
        int top = paddingValues.calculateTopPadding(scope) - contentInsets.calculateTopPadding(scope);
        int right = paddingValues.calculateRightPadding(scope, scope.getLayoutDirection()) - contentInsets.calculateRightPadding(scope, scope.getLayoutDirection());
        int bottom = paddingValues.calculateBottomPadding(scope) - contentInsets.calculateBottomPadding(scope);
        int horizontal = right + left;
        int vertical = bottom + top;
        // The constraints are offset by the negated totals, so the child sees room that is already
        // reduced by the padding.
        MeasuredNode placeable = measurable.measure(Constraints.offset(constraints, -horizontal, -vertical));
        // Example: the child measures 60 wide and horizontal is 24, so 84 is requested and
        // constrainWidth clamps it to the incoming constraints.
        int w = Constraints.constrainWidth(constraints, placeable.width + horizontal);
        int h = Constraints.constrainHeight(constraints, placeable.height + vertical);
        // The placer gets the left and top amounts, so the child sits inside the padding rather
        // than at the origin.
        PaddingPlacer placer = new PaddingPlacer(placeable, left, top, 0);
        return scope.layout(w, h, Collections.emptyMap(), placer);
    }

    @Override
    public final IntrinsicsMeasurer wrapContent(IntrinsicsMeasurer scope) {
        IntrinsicsMeasurer wrapped = this.wrapped;
        return new WrappedMeasurer(scope, wrapped);
    }
}
