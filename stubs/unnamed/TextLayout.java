// Stands in for Compose's MultiParagraph as a laid-out text answers line queries, over an
// android.text.Layout.
package unnamed;

import android.text.Layout;

public final class TextLayout {
    public final Layout layout;
    public final int lineCount;

    public TextLayout(Layout layout) {
        this.layout = layout;
        this.lineCount = layout.getLineCount();
    }

    public int lineAt(int offset) {
        return layout.getLineForOffset(offset);
    }

    public float lineTop(int line) {
        return layout.getLineTop(line);
    }

    public int lineForY(float y) {
        return layout.getLineForVertical((int) y);
    }

    /** The end offset of the line; visibleEnd leaves out trailing whitespace. */
    public int lineBoundary(int line, boolean visibleEnd) {
        if (!visibleEnd) {
            return layout.getLineEnd(line);
        }
        int start = layout.getLineStart(line);
        int end = layout.getLineEnd(line);
        CharSequence text = layout.getText();
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return end;
    }
}
