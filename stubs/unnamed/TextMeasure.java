// Stands in for Compose's MultiParagraphIntrinsics: the text, style, placeholders, direction and font resolver a layout measures.
package unnamed;

import java.util.List;

public final class TextMeasure {
    public final ConfigSource text;
    public final TextStyle style;
    public final List placeholders;
    public final Direction direction;
    public final FontResolver fontResolver;

    public TextMeasure(ConfigSource text, TextStyle style, List placeholders, Direction direction, FontResolver fontResolver) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.direction = direction;
        this.fontResolver = fontResolver;
    }
}
