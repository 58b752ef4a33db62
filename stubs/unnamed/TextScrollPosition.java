// Stands in for Compose foundation's TextFieldScrollerPosition: how far a text field's content is
// scrolled (scroll), kept so the cursor stays in view when the field is laid out again (update).
package unnamed;

public final class TextScrollPosition {
    public final ConstraintSpec scroll = new ConstraintSpec(0f);

    /** Scrolls just enough to show the cursor's span on the axis, within 0..textFieldSize - containerSize. */
    public void update(Orientation orientation, BoundsRect cursor, int containerSize, int textFieldSize) {
        boolean vertical = orientation == Orientation.Vertical;
        float start = vertical ? cursor.top : cursor.left;
        float end = vertical ? cursor.bottom : cursor.right;
        float offset = scroll.g();
        if (end > offset + containerSize) {
            offset = end - containerSize;
        } else if (start < offset) {
            offset = start;
        }
        scroll.set(Math.max(0f, Math.min(offset, textFieldSize - containerSize)));
    }
}
