// Stands in for Compose's TextLayoutResult as a text segment iterator reads it: the laid-out text,
// the start offset of a line and the paragraph direction at an offset.
package unnamed;

import android.text.Layout;

public final class LayoutResult {
    public final TextLayout textLayout;

    public LayoutResult(TextLayout textLayout) {
        this.textLayout = textLayout;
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

    public Direction directionOf(int offset) {
        Layout layout = textLayout.layout;
        int direction = layout.getParagraphDirection(layout.getLineForOffset(offset));
        return direction == Layout.DIR_RIGHT_TO_LEFT ? Direction.Rtl : Direction.Ltr;
    }
}
