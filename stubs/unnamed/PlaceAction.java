// Stands in for the placement block of a layout modifier that places what it measured at its origin.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceAction implements Function1 {
    public final MeasuredNode placeable;
    public final int kind;

    public PlaceAction(MeasuredNode placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((MeasureScope.Placement) scope).place(placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
