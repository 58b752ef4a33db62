// Stands in for androidx.compose.foundation.layout.BoxMeasurePolicy: children stacked in call
// order, each placed by the box's alignment; children that match the parent's size are measured
// after the others, at the size those give the box.
package unnamed;

import java.util.List;

public final class BoxPolicy implements MeasurePolicy {
    public final Alignments alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(Alignments alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public MeasureScope.Result measure(MeasureScope scope, List<? extends Measurable> children, long constraints) {
        int count = children.size();
        long childConstraints = propagateMinConstraints ? constraints : Constraints.loose(constraints);
        MeasuredNode[] placeables = new MeasuredNode[count];
        int width = Constraints.minWidth(constraints);
        int height = Constraints.minHeight(constraints);
        boolean anyMatching = false;
        for (int i = 0; i < count; i++) {
            if (children.get(i).getParentData() == Surface.MATCH_PARENT_SIZE) {
                anyMatching = true;
                continue;
            }
            placeables[i] = children.get(i).measure(childConstraints);
            width = Math.max(width, placeables[i].width);
            height = Math.max(height, placeables[i].height);
        }
        width = Math.min(width, Constraints.maxWidth(constraints));
        height = Math.min(height, Constraints.maxHeight(constraints));
        if (anyMatching) {
            for (int i = 0; i < count; i++) {
                if (placeables[i] == null) {
                    placeables[i] = children.get(i).measure(Constraints.fixed(width, height));
                }
            }
        }
        int boxWidth = width;
        int boxHeight = height;
        return scope.layout(boxWidth, boxHeight, null, placement -> {
            for (int i = 0; i < count; i++) {
                MeasuredNode placeable = placeables[i];
                Object data = children.get(i).getParentData();
                Alignments childAlignment = data instanceof Alignments ? (Alignments) data : alignment;
                long offset = childAlignment.align(placeable.width, placeable.height, boxWidth, boxHeight);
                ((MeasureScope.Placement) placement).place(placeable, PackedSizes.first(offset), PackedSizes.second(offset));
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
