// Stands in for Compose's TextLayoutResultProxy as ControlStateLambda's kind 1 calls it: b is the text
// offset at a position (a packed Offset: x in the high, y in the low 32 bits) of the laid-out text.
package unnamed;

import android.text.Layout;

public final class TextLayoutResultProxy {
    public final TextLayout textLayout;
    /** The layout result it wraps (value). */
    public final LayoutResult a;

    public TextLayoutResultProxy(TextLayout textLayout) {
        this.textLayout = textLayout;
        this.a = new LayoutResult(textLayout);
    }

    public int b(long position, boolean coerceInVisibleBounds) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        Layout layout = textLayout.layout;
        int line = layout.getLineForVertical((int) y);
        return layout.getOffsetForHorizontal(line, x);
    }
}
