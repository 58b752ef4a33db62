// Stands in for libGDX's BitmapFont: glyph metrics for text layout (line height, advances); the
// page regions are not kept. The no-argument font is the built-in default font with fixed metrics
// (15 px Arial: 18 px lines, about 8 px per glyph). Drawing glyphs is a plain stand-in.
package unnamed;

public final class BitmapFont {
    public final ResourceSpec data;

    public BitmapFont() {
        this(null, new ArrayBag());
    }

    public BitmapFont(ResourceSpec data, ArrayBag regions) {
        this.data = data;
    }

    public float getLineHeight() {
        return data != null ? data.lineHeight : 18f;
    }

    /**
     * Width of one line of text.
     */
    public float textWidth(CharSequence text) {
        float width = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\n') {
                break;
            }
            width += data != null ? data.advance(c) : (c == ' ' ? 4f : 8f);
        }
        return width;
    }

    public void dispose() {
    }
}
