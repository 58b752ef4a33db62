// Stands in for Compose's TextLayoutResult as a text segment iterator and the cursor anchor updater read
// it: the laid-out text, its size (width in the high, height in the low 32 bits), the start offset, left
// and right of a line, the cursor rectangle at an offset, the paragraph and bidi run direction there and a
// character's bounding box.
package unnamed;

import android.text.Layout;

public final class LayoutResult {
    public final TextLayout textLayout;
    public final long size;

    public LayoutResult(TextLayout textLayout) {
        this.textLayout = textLayout;
        this.size = (long) textLayout.layout.getWidth() << 32 | textLayout.layout.getHeight() & 0xFFFFFFFFL;
    }

    /** The input it was laid out from, when it has one. */
    public LayoutInput input;

    /** A result laid out from input (TextLayoutResult(input, multiParagraph, size)); size is the layout's own. */
    public LayoutResult(LayoutInput input, TextLayout textLayout, long size) {
        this(textLayout);
        this.input = input;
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

    /** The direction of the bidi run at offset (getBidiRunDirection). */
    public Direction directionAt(int offset) {
        return textLayout.layout.isRtlCharAt(offset) ? Direction.Rtl : Direction.Ltr;
    }

    /** A zero-width rectangle at the cursor before offset, over its line's height. */
    public BoundsRect cursorRect(int offset) {
        Layout layout = textLayout.layout;
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset);
        return new BoundsRect(x, layout.getLineTop(line), x, layout.getLineBottom(line));
    }

    public float lineLeft(int line) {
        return textLayout.layout.getLineLeft(line);
    }

    public float lineRight(int line) {
        return textLayout.layout.getLineRight(line);
    }
}
