// Stands in for libGDX scene2d's Label: text measured with its font (lines, optional word wrap,
// font scale) for layout. Drawing glyphs is a plain stand-in.
package unnamed;

import com.badlogic.gdx.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class TextLabel extends LayoutGroup {
    public static final FontStyle DEFAULT_STYLE = new FontStyle(new BitmapFont(), new Color(1f, 1f, 1f, 1f));

    public final StringBuilder text = new StringBuilder();
    public FontStyle style;
    public boolean wrap;
    public float fontScaleX = 1f;
    public float fontScaleY = 1f;
    public boolean fontScaleChanged;

    public TextLabel(CharSequence text, FontStyle style) {
        setStyle(style);
        if (text != null) {
            this.text.append(text);
        }
        setSize(getPrefWidth(), getPrefHeight());
    }

    public TextLabel(CharSequence text, RegistryBuilder skin) {
        this(text, (FontStyle) skin.get(FontStyle.class, "default"));
    }

    public void setStyle(FontStyle style) {
        if (style == null || style.font == null) {
            throw new IllegalArgumentException("Missing LabelStyle font.");
        }
        this.style = style;
        invalidateHierarchy();
    }

    public void setText(CharSequence newText) {
        if (newText == null) {
            newText = "";
        }
        if (text.toString().contentEquals(newText)) {
            return;
        }
        text.setLength(0);
        text.append(newText);
        invalidateHierarchy();
    }

    public void setAlignment(int labelAlign, int lineAlign) {
        invalidate();
    }

    public void setWrap(boolean wrap) {
        this.wrap = wrap;
        invalidateHierarchy();
    }

    /**
     * Takes up a changed font scale: the sizes are measured again and the parents laid out.
     */
    public void relayout() {
        fontScaleChanged = false;
        invalidateHierarchy();
    }

    private float lineWidth(String line) {
        return style.font.textWidth(line) * fontScaleX;
    }

    /**
     * The text broken into lines: at newlines and, when wrapping, between words that would pass
     * the given width.
     */
    public List<String> lines(float wrapWidth) {
        List<String> lines = new ArrayList<>();
        for (String paragraph : text.toString().split("\n", -1)) {
            if (!wrap || wrapWidth <= 0) {
                lines.add(paragraph);
                continue;
            }
            TextComposables.wrapWords(paragraph, wrapWidth, this::lineWidth, lines);
        }
        return lines;
    }

    @Override
    public float getPrefWidth() {
        if (wrap) {
            return 0;
        }
        float widest = 0;
        for (String line : lines(0)) {
            widest = Math.max(widest, lineWidth(line));
        }
        return widest;
    }

    @Override
    public float getPrefHeight() {
        return lines(width).size() * style.font.getLineHeight() * fontScaleY;
    }

    @Override
    public float getMinWidth() {
        return 0;
    }

    @Override
    public float getMinHeight() {
        return getPrefHeight();
    }

    @Override
    public String toString() {
        return (name != null ? name : "TextLabel") + ": " + text;
    }
}
