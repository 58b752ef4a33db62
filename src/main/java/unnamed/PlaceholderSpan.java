/*
 * ReplacementSpan that reports zero width, draws nothing and records the paint's font metrics each
 * time it is measured. getSize must run before getFontMetrics or getLaidOutWidth can be read.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * A ReplacementSpan that reserves an empty space inside a spannable text and records the
 * font metrics of the text it is measured with.
 */
public final class PlaceholderSpan extends ReplacementSpan {

    public boolean laidOut;
    public Paint.FontMetricsInt fontMetrics;

    /**
     * When getSize has not stored metrics yet, the field is reported as uninitialized through
     * ObjectUtils. The throw null runs only if that call returns.
     */
    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        if (metrics == null) {
            ObjectUtils.throwUninitialized("fontMetrics");
            throw null;
        }
        return metrics;
    }

    public final int getLaidOutWidth() {
        if (!this.laidOut) {
            Checks.fail("PlaceholderSpan is not laid out yet.");
        }
        return 0;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        // Do nothing.
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // Marks the span laid out and keeps the metrics of the paint it is measured with. Descent
        // must exceed ascent; for example, ascent -10 with descent 3 passes. The span always
        // reports width 0.
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        if (this.getFontMetrics().descent <= this.getFontMetrics().ascent) {
            Checks.requireArgument("Invalid fontMetrics: line height can not be negative.");
        }
        return 0;
    }

}
