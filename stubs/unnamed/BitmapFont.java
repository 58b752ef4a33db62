// Stands in for libGDX's BitmapFont: line height and glyph advances for text layout (nothing is drawn).
package unnamed;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The no-argument font is the built-in default (15 px line, 7 px per character); a loaded font
 * takes both from its BMFont text descriptor (.fnt).
 */
public final class BitmapFont {
    public static final Pattern LINE_HEIGHT = Pattern.compile("lineHeight=(\\d+)");
    public static final Pattern GLYPH = Pattern.compile("(?m)^char\\s+id=(\\d+)\\s.*?xadvance=(-?\\d+)");

    public final HashMap<Integer, Float> advances = new HashMap<>();
    public float lineHeight = 15.0f;
    public float defaultAdvance = 7.0f;

    public BitmapFont() {
    }

    public BitmapFont(String descriptor) {
        Matcher height = LINE_HEIGHT.matcher(descriptor);
        if (height.find()) {
            lineHeight = Float.parseFloat(height.group(1));
        }
        Matcher glyph = GLYPH.matcher(descriptor);
        while (glyph.find()) {
            advances.put(Integer.parseInt(glyph.group(1)), Float.parseFloat(glyph.group(2)));
        }
        Float space = advances.get((int) ' ');
        if (space != null) {
            defaultAdvance = space;
        }
    }

    public float textWidth(CharSequence text) {
        float width = 0.0f;
        for (int i = 0; i < text.length(); i++) {
            Float advance = advances.get((int) text.charAt(i));
            width += advance != null ? advance : defaultAdvance;
        }
        return width;
    }
}
