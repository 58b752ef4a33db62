// Stands in for AnimatedContent's layout lambda for one target's content (ScrollableStateContent):
// measures the content in the constraints and places it at the top left, at its own size.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ItemSource implements Function3 {
    public final ItemState transform;

    public ItemSource(ItemState transform) {
        this.transform = transform;
    }

    @Override
    public Object invoke(Object scope, Object measurable, Object constraints) {
        MeasuredNode placeable = ((Measurable) measurable).measure((Long) constraints);
        return ((MeasureScope) scope).placeAt(placeable, placeable.width, placeable.height, 0, 0);
    }
}
