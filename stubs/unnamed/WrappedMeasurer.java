// Stands in for Compose's union of two window insets (WindowInsets.union): each side is the larger
// of the two.
package unnamed;

public final class WrappedMeasurer implements IntrinsicsMeasurer {
    private final IntrinsicsMeasurer first;
    private final IntrinsicsMeasurer second;

    public WrappedMeasurer(IntrinsicsMeasurer first, IntrinsicsMeasurer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int calculateLeftPadding(MeasureScope density, Direction direction) {
        return Math.max(first.calculateLeftPadding(density, direction), second.calculateLeftPadding(density, direction));
    }

    @Override
    public int calculateTopPadding(MeasureScope density) {
        return Math.max(first.calculateTopPadding(density), second.calculateTopPadding(density));
    }

    @Override
    public int calculateRightPadding(MeasureScope density, Direction direction) {
        return Math.max(first.calculateRightPadding(density, direction), second.calculateRightPadding(density, direction));
    }

    @Override
    public int calculateBottomPadding(MeasureScope density) {
        return Math.max(first.calculateBottomPadding(density), second.calculateBottomPadding(density));
    }
}
