// Stands in for the placement block of Material3's modal drawer layout (MaxSizeLayout): it gives the
// drawer state its anchors (Closed at minus the drawer's width, Open at 0) when they are not set yet or
// the width changed, and places every child at the layout's origin.
package unnamed;

import java.util.HashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChildPlacement implements Function1 {
    public final TransitionController drawerState;
    public final int width;
    public final List placeables;
    public final MutableState anchorsInitialized;
    public final ConstraintSpec minValue;

    public ChildPlacement(TransitionController drawerState, int width, List placeables, MutableState anchorsInitialized, ConstraintSpec minValue) {
        this.drawerState = drawerState;
        this.width = width;
        this.placeables = placeables;
        this.anchorsInitialized = anchorsInitialized;
        this.minValue = minValue;
    }

    @Override
    public Object invoke(Object scope) {
        float closedAnchor = -(float) width;
        float currentClosedAnchor = drawerState.animatable.getAnchors().positionOf(AnchorValue.Closed);
        if (!Boolean.TRUE.equals(anchorsInitialized.getValue()) || currentClosedAnchor != closedAnchor) {
            anchorsInitialized.setValue(true);
            minValue.set(closedAnchor);
            HashMap<AnchorValue, Float> anchors = new HashMap<>();
            anchors.put(AnchorValue.Closed, closedAnchor);
            anchors.put(AnchorValue.Open, 0f);
            drawerState.animatable.updateAnchors(new DragAnchors<>(anchors));
        }
        for (Object placeable : placeables) {
            ((MeasureScope.Placement) scope).place((MeasuredNode) placeable, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
