// Stands in for the placement block of an enter/exit node: places what it measured at offset plus delta; the layer block is kept, not applied (no graphics layers are drawn here).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransitionPlacementLambda implements Function1 {
    public final MeasuredNode placeable;
    public final long offset;
    public final long delta;
    public final th layerBlock;

    public TransitionPlacementLambda(MeasuredNode placeable, long offset, long delta, th layerBlock) {
        this.placeable = placeable;
        this.offset = offset;
        this.delta = delta;
        this.layerBlock = layerBlock;
    }

    @Override
    public Object invoke(Object scope) {
        long position = PackedSizes.plus(offset, delta);
        ((MeasureScope.Placement) scope).place(placeable, PackedSizes.first(position), PackedSizes.second(position));
        return Unit.INSTANCE;
    }
}
