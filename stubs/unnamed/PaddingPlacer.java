// Stands in for the placement block of the window-insets padding node (PaddingLayoutModifier): the
// measured content is placed at the left and top padding.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaddingPlacer implements Function1 {
    public final MeasuredNode placeable;
    public final int x;
    public final int y;

    public PaddingPlacer(MeasuredNode placeable, int x, int y, int kind) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }

    @Override
    public Object invoke(Object scope) {
        ((MeasureScope.Placement) scope).place(placeable, x, y);
        return Unit.INSTANCE;
    }
}
