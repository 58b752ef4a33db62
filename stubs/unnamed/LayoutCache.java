// Stands in for Compose's ParagraphLayoutCache: a text node's text and style settings, the density and
// direction it lays out for, and the paragraph last laid out (dropped when a setting changes).
package unnamed;

public final class LayoutCache {
    public String text;
    public TextStyle style;
    public FontResolver fontResolver;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    /** A history of changes, two bits each. */
    public long flags;

    public MeasureScope measureScope;
    public Direction direction;
    /** The paragraph last laid out and what it was measured from; null until laid out. */
    public TextLayout paragraph;
    public TextMeasure layoutSize;
    public long constraints;
    public long lastSize;

    public LayoutCache(String text, TextStyle style, FontResolver fontResolver, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.style = style;
        this.fontResolver = fontResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    public void setDirection(Direction direction) {
        if (this.direction != direction) {
            invalidate();
            this.direction = direction;
        }
    }

    /** Drops the laid-out paragraph, so the next layout starts over. */
    public void invalidate() {
        paragraph = null;
        layoutSize = null;
        constraints = 0L;
        lastSize = 0L;
    }
}
