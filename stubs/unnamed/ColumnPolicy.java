// Stands in for androidx.compose.foundation.layout.ColumnMeasurePolicy (and, through measureLinear,
// the row's): children one after another along the main axis, weighted children sharing the space
// the others leave.
package unnamed;

import java.util.List;

public final class ColumnPolicy implements MeasurePolicy {
    public final Arrangements arrangement;
    public final HorizontalAlignment alignment;

    public ColumnPolicy(Arrangements arrangement, HorizontalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public MeasureScope.Result measure(MeasureScope scope, List<? extends Measurable> children, long constraints) {
        return measureLinear(scope, children, constraints, true, arrangement,
                (size, space) -> alignment.align(size, space));
    }

    interface CrossAlignment {
        int align(int size, int space);
    }

    static MeasureScope.Result measureLinear(MeasureScope scope, List<? extends Measurable> children, long constraints,
            boolean vertical, Arrangements arrangement, CrossAlignment crossAlignment) {
        int count = children.size();
        int maxMain = vertical ? Constraints.maxHeight(constraints) : Constraints.maxWidth(constraints);
        int minMain = vertical ? Constraints.minHeight(constraints) : Constraints.minWidth(constraints);
        int maxCross = vertical ? Constraints.maxWidth(constraints) : Constraints.maxHeight(constraints);
        int minCross = vertical ? Constraints.minWidth(constraints) : Constraints.minHeight(constraints);
        int gap = Math.round(arrangement.spacing() * scope.density);
        MeasuredNode[] placeables = new MeasuredNode[count];
        float totalWeight = 0f;
        int used = Math.max(0, count - 1) * gap;
        int cross = 0;
        for (int i = 0; i < count; i++) {
            Object data = children.get(i).getParentData();
            if (data instanceof LayoutWeight && ((LayoutWeight) data).weight > 0f) {
                totalWeight += ((LayoutWeight) data).weight;
                continue;
            }
            long childConstraints = vertical ? Constraints.create(0, maxCross, 0, Constraints.INFINITY)
                    : Constraints.create(0, Constraints.INFINITY, 0, maxCross);
            placeables[i] = children.get(i).measure(childConstraints);
            used += vertical ? placeables[i].height : placeables[i].width;
            cross = Math.max(cross, vertical ? placeables[i].width : placeables[i].height);
        }
        if (totalWeight > 0f) {
            int remaining = maxMain == Constraints.INFINITY ? 0 : Math.max(0, maxMain - used);
            for (int i = 0; i < count; i++) {
                if (placeables[i] != null) {
                    continue;
                }
                LayoutWeight weight = (LayoutWeight) children.get(i).getParentData();
                int share = Math.round(remaining * weight.weight / totalWeight);
                int minShare = weight.fill ? share : 0;
                long childConstraints = vertical ? Constraints.create(0, maxCross, minShare, share)
                        : Constraints.create(minShare, share, 0, maxCross);
                placeables[i] = children.get(i).measure(childConstraints);
                used += vertical ? placeables[i].height : placeables[i].width;
                cross = Math.max(cross, vertical ? placeables[i].width : placeables[i].height);
            }
        }
        int mainSize = totalWeight > 0f && maxMain != Constraints.INFINITY ? maxMain : Math.max(minMain, Math.min(used, maxMain));
        int crossSize = Math.max(minCross, Math.min(cross, maxCross));
        int[] sizes = new int[count];
        for (int i = 0; i < count; i++) {
            sizes[i] = vertical ? placeables[i].height : placeables[i].width;
        }
        int[] positions = new int[count];
        arrangement.arrange(mainSize, sizes, positions, scope.density);
        int width = vertical ? crossSize : mainSize;
        int height = vertical ? mainSize : crossSize;
        return scope.layout(width, height, null, placement -> {
            for (int i = 0; i < count; i++) {
                int crossSizeOfChild = vertical ? placeables[i].width : placeables[i].height;
                int crossOffset = crossAlignment.align(crossSizeOfChild, crossSize);
                if (vertical) {
                    ((MeasureScope.Placement) placement).place(placeables[i], crossOffset, positions[i]);
                } else {
                    ((MeasureScope.Placement) placement).place(placeables[i], positions[i], crossOffset);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
