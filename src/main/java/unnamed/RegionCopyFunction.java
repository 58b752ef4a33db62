/*
 * One-argument function that takes a PlacementScope and places two MeasuredNodes through
 * PlacementScope.place. It passes source with sourceOffset and count, then target with
 * targetOffset and spec.size, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegionCopyFunction implements Function1 {
    public final int count;
    public final MeasuredNode source;
    public final int sourceOffset;
    public final LayoutSpec spec;
    public final MeasuredNode target;
    public final int targetOffset;

    public RegionCopyFunction(MeasuredNode source, int sourceOffset, int count, MeasuredNode target, int targetOffset, LayoutSpec spec) {
        super();
        this.source = source;
        this.sourceOffset = sourceOffset;
        this.count = count;
        this.target = target;
        this.targetOffset = targetOffset;
        this.spec = spec;
    }

    @Override
    public final Object invoke(Object scope) {
        PlacementScope placementScope = (PlacementScope) scope;
        // Source is placed before target. spec.size is read when the function is invoked, not when
        // it is constructed.
        PlacementScope.place(placementScope, this.source, this.sourceOffset, this.count);
        int size = this.spec.size;
        PlacementScope.place(placementScope, this.target, this.targetOffset, size);
        return Unit.INSTANCE;
    }
}
