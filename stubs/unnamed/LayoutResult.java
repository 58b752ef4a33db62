// Stands in for Compose's TextLayoutResult as a text segment iterator reads it: the laid-out text,
// the start offset of a line, the paragraph direction at an offset and a character's bounding box.
package unnamed;

import android.text.Layout;

public final class LayoutResult {
    public final TextLayout textLayout;

    public LayoutResult(TextLayout textLayout) {
        this.textLayout = textLayout;
    }

    public int lineIndexOf(int line) {
        return textLayout.layout.getLineStart(line);
    }

    /** The bounding box of the character at offset (getBoundingBox). */
    public BoundsRect b(int offset) {
        Layout layout = textLayout.layout;
        int line = layout.getLineForOffset(offset);
        float left = layout.getPrimaryHorizontal(offset);
        float right = offset + 1 < layout.getText().length() && layout.getLineForOffset(offset + 1) == line
                ? layout.getPrimaryHorizontal(offset + 1) : layout.getLineRight(line);
        return new BoundsRect(Math.min(left, right), layout.getLineTop(line), Math.max(left, right), layout.getLineBottom(line));
    }

    public Direction directionOf(int offset) {
        Layout layout = textLayout.layout;
        int direction = layout.getParagraphDirection(layout.getLineForOffset(offset));
        return direction == Layout.DIR_RIGHT_TO_LEFT ? Direction.Rtl : Direction.Ltr;
    }
}
