// Stands in for Compose foundation's VerticalScrollLayoutModifier of a text field: the cursor offset
// (flags), the field's scroller position, its text layout (supplier) and its transformed text
// (element).
package unnamed;

import java.util.function.Supplier;

public final class MeasureContext {
    public final TextScrollPosition position;
    public final int flags;
    public final Object element;
    public final Supplier supplier;

    public MeasureContext(TextScrollPosition position, int flags, Object element, Supplier supplier) {
        this.position = position;
        this.flags = flags;
        this.element = element;
        this.supplier = supplier;
    }
}
