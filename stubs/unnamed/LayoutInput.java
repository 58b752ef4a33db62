// Stands in for Compose's TextLayoutInput: what a text layout result was laid out from.
package unnamed;

import java.util.List;

public final class LayoutInput {
    public final ConfigSource text;
    public final TextStyle style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final Direction direction;
    public final MeasureScope density;
    public final FontResolver fontResolver;
    public final long constraints;

    public LayoutInput(ConfigSource text, TextStyle style, List placeholders, int maxLines, boolean softWrap, int overflow,
            Direction direction, MeasureScope density, FontResolver fontResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.direction = direction;
        this.density = density;
        this.fontResolver = fontResolver;
        this.constraints = constraints;
    }
}
