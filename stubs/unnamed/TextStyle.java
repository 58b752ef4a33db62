// Stands in for androidx.compose.ui.text.TextStyle, with the attributes the account screens set.
package unnamed;

public final class TextStyle {
    public static final TextStyle DEFAULT = new TextStyle(HashSeed.UNSPECIFIED, TextUnitMath.fromInt(14), FontWeightValue.NORMAL,
            TextUnitMath.UNSPECIFIED, 0, TextUnitMath.UNSPECIFIED, 0);
    /** The UI bundle's named text styles (UiThemeRegistry lists which screens use them). */
    public static final TextStyle BODY = DEFAULT;
    public static final TextStyle BODY_LIGHT = new TextStyle(HashSeed.UNSPECIFIED, TextUnitMath.fromInt(14),
            new FontWeightValue(300), TextUnitMath.UNSPECIFIED, 0, TextUnitMath.UNSPECIFIED, 0);
    public static final TextStyle HEADING = new TextStyle(HashSeed.UNSPECIFIED, TextUnitMath.fromInt(22),
            FontWeightValue.BOLD, TextUnitMath.UNSPECIFIED, 0, TextUnitMath.UNSPECIFIED, 0);
    public static final java.util.List<TextStyle> entries = java.util.List.of(BODY, BODY_LIGHT, HEADING);
    /** LocalTextStyle: the style material Text starts from. */
    public static final ScopeKey LOCAL = new ScopeKey(0, () -> DEFAULT);

    public final long color;
    public final long fontSize;
    public final FontWeightValue fontWeight;
    public final long lineHeight;
    /** 0 start, 1 center, 2 end. */
    public final int textAlign;
    public final long letterSpacing;

    /** mask marks omitted arguments, which keep the defaults. */
    public TextStyle(long color, long fontSize, FontWeightValue fontWeight, long lineHeight, int textAlign, long letterSpacing, int mask) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
        this.textAlign = textAlign;
        this.letterSpacing = letterSpacing;
    }

    /** This style with every specified attribute of other put over it. */
    public TextStyle merge(TextStyle other) {
        if (other == null) {
            return this;
        }
        return new TextStyle(other.color != HashSeed.UNSPECIFIED ? other.color : color,
                TextUnitMath.typeOf(other.fontSize) != 0 ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                TextUnitMath.typeOf(other.lineHeight) != 0 ? other.lineHeight : lineHeight,
                other.textAlign != 0 ? other.textAlign : textAlign,
                TextUnitMath.typeOf(other.letterSpacing) != 0 ? other.letterSpacing : letterSpacing, 0);
    }

    /**
     * A copy of style (TextStyle.copy) with the given attributes; bit i of mask set keeps style's own
     * value of the i-th attribute (color, fontSize, fontWeight, lineHeight, textAlign, letterSpacing).
     */
    public static TextStyle derive(TextStyle style, long color, long fontSize, FontWeightValue fontWeight, long lineHeight,
            int textAlign, long letterSpacing, int mask) {
        return new TextStyle((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 ? style.fontSize : fontSize,
                (mask & 4) != 0 ? style.fontWeight : fontWeight, (mask & 8) != 0 ? style.lineHeight : lineHeight,
                (mask & 16) != 0 ? style.textAlign : textAlign, (mask & 32) != 0 ? style.letterSpacing : letterSpacing, 0);
    }
}
