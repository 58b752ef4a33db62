package unnamed;

/**
 * The left and right paddings take the layout direction; the top and bottom paddings do not.
 */
public interface IntrinsicsMeasurer {
    int calculateBottomPadding(MeasureScope measureScope);

    int calculateTopPadding(MeasureScope measureScope);

    int calculateRightPadding(MeasureScope measureScope, Direction layoutDirection);

    int calculateLeftPadding(MeasureScope measureScope, Direction layoutDirection);
}
