// Stands in for the placement block of a Modifier.layout that widens (kind 1) or heightens
// (kind 0) its content by padding on both sides: the content is placed padding back.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetPlacementLambda implements Function1 {
    public final int padding;
    public final int kind;
    public final MeasuredNode placeable;

    public OffsetPlacementLambda(int padding, int kind, MeasuredNode placeable) {
        this.padding = padding;
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 1) {
            ((MeasureScope.Placement) scope).place(placeable, -padding, 0);
        } else {
            ((MeasureScope.Placement) scope).place(placeable, 0, -padding);
        }
        return Unit.INSTANCE;
    }
}
