// Stands in for libGDX's BitmapFont: glyph metrics for text layout (line height, advances) and the
// page regions. The no-argument font is the built-in default font with fixed metrics (15 px Arial:
// 18 px lines, about 8 px per glyph). Drawing glyphs is a plain stand-in.
package unnamed;

public final class BitmapFont {
    public final ResourceSpec data;
    public final ArrayBag regions;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public boolean disposed;

    public BitmapFont() {
        this(null, new ArrayBag());
    }

    public BitmapFont(ResourceSpec data, ArrayBag regions) {
        this.data = data;
        this.regions = regions;
    }

    public float getLineHeight() {
        return (data != null ? data.lineHeight : 18f) * scaleY;
    }

    /**
     * Width of one line of text at the font's scale.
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
        return width * scaleX;
    }

    public void dispose() {
        disposed = true;
    }
}
