// Stands in for Compose's MultiParagraph as a laid-out text answers line queries, over an
// android.text.Layout; its one paragraph (ParagraphEntry) has it as its layout too.
package unnamed;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

public final class TextLayout {
    public final Layout layout;
    public final int lineCount;
    public final int maxLines;
    /** Its paragraphs (ParagraphEntry): the one laid-out paragraph, from line 0. */
    public final List<Object> paragraphs;

    public TextLayout(Layout layout) {
        this(layout, Integer.MAX_VALUE);
    }

    private TextLayout(Layout layout, int maxLines) {
        this.layout = layout;
        this.lineCount = layout.getLineCount();
        this.maxLines = maxLines;
        this.paragraphs = Collections.singletonList(new ParagraphEntry(new ParagraphLayout(this), 0));
    }

    /**
     * Lays measure's text out (ParagraphBlock): as wide as constraints allow, in at most maxLines lines,
     * ending in an ellipsis when overflow is 2 (TextOverflow.Ellipsis).
     */
    public TextLayout(TextMeasure measure, long constraints, int maxLines, int overflow) {
        this(layOut(measure, constraints, maxLines, overflow), maxLines);
    }

    private static Layout layOut(TextMeasure measure, long constraints, int maxLines, int overflow) {
        String text = measure.text.text;
        TextStyle style = measure.style;
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        if (TextUnitMath.typeOf(style.fontSize) != 0) {
            paint.setTextSize(TextUnitMath.value(style.fontSize) * Resources.getSystem().getDisplayMetrics().scaledDensity);
        }
        if (style.fontWeight != null && style.fontWeight.weight >= 600) {
            paint.setTypeface(Typeface.DEFAULT_BOLD);
        }
        int width = Constraints.maxWidth(constraints);
        if (width == Constraints.INFINITY) {
            width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        }
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(0, width))
                .setTextDirection(measure.direction == Direction.Rtl ? TextDirectionHeuristics.FIRSTSTRONG_RTL : TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setMaxLines(maxLines);
        if (overflow == 2) {
            builder.setEllipsize(TextUtils.TruncateAt.END);
        }
        return builder.build();
    }

    public int lineAt(int offset) {
        return layout.getLineForOffset(offset);
    }

    public float lineTop(int line) {
        return layout.getLineTop(line);
    }

    public float lineBottom(int line) {
        return layout.getLineBottom(line);
    }

    /**
     * Writes left, top, right and bottom of each character of the packed range (start in the high, end
     * in the low 32 bits) into bounds, four floats a character from index 0.
     */
    public void fillBoxes(long range, float[] bounds) {
        int start = (int) (range >> 32);
        int end = (int) range;
        for (int offset = start; offset < end; offset++) {
            int line = layout.getLineForOffset(offset);
            float left = layout.getPrimaryHorizontal(offset);
            float right = offset + 1 < layout.getLineEnd(line) ? layout.getPrimaryHorizontal(offset + 1) : layout.getLineRight(line);
            int index = (offset - start) * 4;
            bounds[index] = Math.min(left, right);
            bounds[index + 1] = layout.getLineTop(line);
            bounds[index + 2] = Math.max(left, right);
            bounds[index + 3] = layout.getLineBottom(line);
        }
    }

    /** Fails unless line is one of the laid-out lines. */
    public void requireLineIndex(int line) {
        if (line < 0 || line >= lineCount) {
            throw new IllegalArgumentException("lineIndex(" + line + ") is out of bounds [0, " + lineCount + ")");
        }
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
