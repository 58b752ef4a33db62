package unnamed;

public class PaddingLayoutModifier extends ModifierNodeBase implements MeasureModifier {
    public IntrinsicsMeasurer wrapped;

    public PaddingLayoutModifier(IntrinsicsMeasurer scope) {
        this.wrapped = scope;
    }

    @Override
    public final void onDetached() {
        super.onDetached();
        // Detaching also invalidates layout for this node.
        LayoutInvalidator.invalidate(this);
    }

    @Override
    public final MeasureResult measure(Density scope, MeasureScope measurable, long constraints) {
        // Each side's padding is paddingValues minus contentInsets; left 16 with an inset of 4
        // gives 12.
        int left = paddingValues.calculateLeftPadding(scope, scope.getLayoutDirection()) - contentInsets.calculateLeftPadding(scope, scope.getLayoutDirection());
        int top = paddingValues.calculateTopPadding(scope) - contentInsets.calculateTopPadding(scope);
        int right = paddingValues.calculateRightPadding(scope, scope.getLayoutDirection()) - contentInsets.calculateRightPadding(scope, scope.getLayoutDirection());
        int bottom = paddingValues.calculateBottomPadding(scope) - contentInsets.calculateBottomPadding(scope);
        int horizontal = right + left;
        int vertical = bottom + top;
        // The child is measured with constraints shrunk by the total padding on each axis.
        MeasuredNode placeable = measurable.measure(ConstraintsFactory.deflate(constraints, -horizontal, -vertical));
        // Final size is child size plus padding, clamped to the incoming constraints.
        int w = ConstraintsFactory.constrainWidth(constraints, placeable.width + horizontal);
        int h = ConstraintsFactory.constrainHeight(constraints, placeable.height + vertical);
        // The child is placed offset by the left and top padding.
        PaddingPlacer placer = new PaddingPlacer(placeable, left, top, 0);
        return scope.layout(w, h, ColumnArrangement.placement, placer);
    }

    @Override
    public final IntrinsicsMeasurer wrapContent(IntrinsicsMeasurer scope) {
        IntrinsicsMeasurer wrapped = this.wrapped;
        return new WrappedMeasurer(scope, wrapped);
    }
}
