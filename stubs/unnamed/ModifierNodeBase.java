// Stands in for the base of Compose's window-insets padding node (PaddingLayoutModifier): on attach it
// takes the insets consumed above it (contentInsets) and the insets consumed once its own are added
// (paddingValues), which the node pads by the difference of.
package unnamed;

public abstract class ModifierNodeBase extends Node2 {
    /** No insets. */
    static final IntrinsicsMeasurer NONE = new IntrinsicsMeasurer() {
        @Override
        public int calculateLeftPadding(MeasureScope density, Direction direction) {
            return 0;
        }

        @Override
        public int calculateTopPadding(MeasureScope density) {
            return 0;
        }

        @Override
        public int calculateRightPadding(MeasureScope density, Direction direction) {
            return 0;
        }

        @Override
        public int calculateBottomPadding(MeasureScope density) {
            return 0;
        }
    };

    /** The insets consumed by this node and those above it. */
    public IntrinsicsMeasurer paddingValues = NONE;
    /** The insets consumed above this node: earlier in its chain or in its layout node's ancestors. */
    public IntrinsicsMeasurer contentInsets = NONE;

    /** The insets consumed once this node's are added to those consumed above it. */
    public abstract IntrinsicsMeasurer wrapContent(IntrinsicsMeasurer consumedAbove);

    @Override
    public void onAttached() {
        contentInsets = consumedAbove();
        paddingValues = wrapContent(contentInsets);
    }

    /** Takes the insets again (the node's own changed) and measures again. */
    public final void invalidateMeasurements() {
        onAttached();
        invalidateLayout();
    }

    private IntrinsicsMeasurer consumedAbove() {
        for (LayoutNode owner = layoutNode; owner != null; owner = owner.parent) {
            int end = owner == layoutNode ? owner.nodes.indexOf(this) : owner.nodes.size();
            for (int i = end - 1; i >= 0; i--) {
                if (owner.nodes.get(i) instanceof ModifierNodeBase) {
                    return ((ModifierNodeBase) owner.nodes.get(i)).paddingValues;
                }
            }
        }
        return NONE;
    }
}
