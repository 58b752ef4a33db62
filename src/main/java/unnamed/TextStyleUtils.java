/*
 * Merges a span style with override values, and interpolates packed text units. mergeTextStyle
 * first checks whether every override already matches the style and returns the same instance if
 * so. Otherwise it builds a new style in which each unspecified or null override falls back to the
 * style's value. lerpUnit blends two packed units numerically when both carry a unit type, and
 * otherwise switches from start to stop at the halfway point.
 */
package unnamed;

public abstract class TextStyleUtils {
    public static final long DefaultFontSize;
    public static final long ZeroFontSize;
    public static final long DefaultColor;
    public static final ForegroundStyle DefaultForegroundStyle;

    // A color of 16L is unspecified; a text size whose type bits (0xff00000000L) are zero is unspecified.
    public static final SpanStyleData mergeTextStyle(
            final SpanStyleData style,
            final long color,
            final FillBrush brush,
            final float alpha,
            final long fontSize,
            final FontWeightValue fontWeight,
            final FontStyleHolder fontStyle,
            final FontSynthesisValue fontSynthesis,
            final FontFamily fontFamily,
            final String fontFeatureSettings,
            long letterSpacing,
            final FloatValue baselineShift,
            final GeometricTransform geometricTransform,
            final LocaleListValue localeList,
            long background,
            final TextDecorationValue textDecoration,
            final ShadowValue shadow,
            final PlatformStyleValue platformStyle,
            final DrawStyleValue drawStyle) {
        // A zero type byte means no size was given, so the style's size is kept.
        final long fontSizeType = fontSize & 0xff00000000L;
        if (fontSizeType == 0L || TextUnitMath.equal(fontSize, style.fontSize)) {
            // A brush, an unspecified color or an equal color all count as matching on color, and
            // every other override must be absent or equal. Two checks differ: the brush is
            // compared even when null, so a null brush matches only a style with no brush, and
            // fontFamily is compared by identity.
            if ((brush != null || color == 16L || HashSeed.equal(color, style.foreground.getColor()))
                    && (fontStyle == null || fontStyle.equals(style.fontStyle))
                    && (fontWeight == null || fontWeight.equals(style.fontWeight))
                    && (fontFamily == null || fontFamily == style.fontFamily)
                    && ((letterSpacing & 0xff00000000L) == 0L || TextUnitMath.equal(letterSpacing, style.letterSpacing))
                    && (textDecoration == null || textDecoration.equals(style.textDecoration))
                    && ObjectUtils.areEqual(brush, style.foreground.getBrush())
                    && (brush == null || alpha == style.foreground.getAlpha())
                    && (fontSynthesis == null || fontSynthesis.equals(style.fontSynthesis))
                    && (fontFeatureSettings == null || fontFeatureSettings.equals(style.fontFeatureSettings))
                    && (baselineShift == null || baselineShift.equals(style.baselineShift))
                    && (geometricTransform == null || geometricTransform.equals(style.geometricTransform))
                    && (localeList == null || localeList.equals(style.localeList))
                    && (background == 16L || HashSeed.equal(background, style.background))
                    && (shadow == null || shadow.equals(style.shadow))
                    && (platformStyle == null || platformStyle.equals(style.platformStyle))
                    && (drawStyle == null || drawStyle.equals(style.drawStyle))) {
                // No new object is built when nothing would change.
                return style;
            }
        }
        final UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
        ForegroundStyle foreground;
        // A brush takes priority over color. A solid brush becomes a color with alpha folded in, a
        // shader brush keeps alpha separately, and any other brush type ends in
        // ErrorUtil.unreachable.
        if (brush != null) {
            if (!(brush instanceof SolidFillBrush)) {
                if (!(brush instanceof ShaderBrush)) {
                    ErrorUtil.unreachable();
                    return null;
                }
                foreground = new BrushForeground((ShaderBrush)brush, alpha);
            }
            else {
                final long solidColor = HashSeed.modulate(alpha, ((SolidFillBrush)brush).color);
                // If modulating yields the unspecified color, the result is the unspecified
                // foreground rather than a color of 16.
                if (solidColor != 16L) {
                    foreground = new ColorForeground(solidColor);
                }
                else {
                    foreground = unspecified;
                }
            }
        }
        else if (color != 16L) {
            foreground = new ColorForeground(color);
        }
        else {
            foreground = unspecified;
        }
        final ForegroundStyle current = style.foreground;
        final boolean isBrush = foreground instanceof BrushForeground;
        // When both foregrounds are brushes, a NaN alpha on the new one inherits the current
        // brush's alpha.
        if (isBrush && current instanceof BrushForeground) {
            final BrushForeground brushForeground = (BrushForeground)foreground;
            final float brushAlpha = brushForeground.alpha;
            foreground = new BrushForeground(brushForeground.brush, Float.isNaN(brushAlpha) ? ((BrushForeground)current).alpha : brushAlpha);
        }
        else if ((!isBrush || current instanceof BrushForeground) && (!isBrush && current instanceof BrushForeground || foreground.equals(unspecified))) {
            // The current foreground is kept when the new one is unspecified, or when the new one
            // is a plain color and the current one is a brush. A new brush over a color, or a
            // specified color over a color, replaces it.
            foreground = current;
        }
        final FontFamily mergedFamily = (fontFamily == null) ? style.fontFamily : fontFamily;
        // The same type-byte test as above: an unspecified size falls back to the style's size.
        final long mergedSize = (fontSizeType == 0L) ? style.fontSize : fontSize;
        final FontWeightValue mergedWeight = fontWeight == null ? style.fontWeight : fontWeight;
        final FontStyleHolder mergedStyle = (fontStyle == null) ? style.fontStyle : fontStyle;
        final FontSynthesisValue mergedSynthesis = (fontSynthesis == null) ? style.fontSynthesis : fontSynthesis;
        final String mergedFeatures = (fontFeatureSettings == null) ? style.fontFeatureSettings : fontFeatureSettings;
        if ((letterSpacing & 0xff00000000L) == 0L) {
            letterSpacing = style.letterSpacing;
        }
        final FloatValue mergedShift = (baselineShift == null) ? style.baselineShift : baselineShift;
        final GeometricTransform mergedTransform = (geometricTransform == null) ? style.geometricTransform : geometricTransform;
        final LocaleListValue mergedLocales = (localeList == null) ? style.localeList : localeList;
        if (background == 16L) {
            background = style.background;
        }
        final TextDecorationValue mergedDecoration = (textDecoration == null) ? style.textDecoration : textDecoration;
        final ShadowValue mergedShadow = (shadow == null) ? style.shadow : shadow;
        final PlatformStyleValue currentPlatform = style.platformStyle;
        // Unlike the other fields, the style's own platform style wins here, and the override is
        // used only when the style has none.
        final PlatformStyleValue mergedPlatform = (currentPlatform == null) ? platformStyle : currentPlatform;
        final DrawStyleValue mergedDraw = (drawStyle == null) ? style.drawStyle : drawStyle;
        return new SpanStyleData(foreground, mergedSize, mergedWeight, mergedStyle, mergedSynthesis, mergedFamily, mergedFeatures, letterSpacing, mergedShift, mergedTransform, mergedLocales, background, mergedDecoration, mergedShadow, mergedPlatform, mergedDraw);
    }

    // Discrete interpolation: the start value up to half way, the stop value after.
    public static final Object lerpObject(final Object start, final Object stop, final float fraction) {
        // A fraction of exactly 0.5 already returns stop.
        if (fraction < 0.5) {
            return start;
        }
        return stop;
    }

    public static final long lerpUnit(final float fraction, long start, final long stop) {
        // A zero type byte marks a unit as unspecified.
        final long startType = 0xFF00000000L & start;
        if (startType != 0L) {
            final long stopType = 0xFF00000000L & stop;
            if (stopType != 0L) {
                if (startType == 0L || stopType == 0L) {
                    ArgumentChecks.fail("Cannot perform operation for Unspecified type.");
                }
                // Two different unit types are rejected through ArgumentChecks.fail.
                if (!UnitTypes.same(TextUnitMath.typeOf(start), TextUnitMath.typeOf(stop))) {
                    ArgumentChecks.fail("Cannot perform operation for " + UnitTypes.describe(TextUnitMath.typeOf(start)) + " and " + UnitTypes.describe(TextUnitMath.typeOf(stop)));
                }
                // The two numeric values are blended by StringResources.lerp and repacked with
                // start's type.
                start = SizePacking.pack(StringResources.lerp(TextUnitMath.value(start), TextUnitMath.value(stop), fraction), startType);
                return start;
            }
        }
        // If either side is unspecified, no arithmetic is done and the packed value jumps from
        // start to stop at fraction 0.5, so a fraction of 0.4 keeps start.
        start = ((TextSize)lerpObject(new TextSize(start), new TextSize(stop), fraction)).packed;
        return start;
    }

    static {
        DefaultFontSize = TextUnitMath.fromInt(14);
        ZeroFontSize = TextUnitMath.fromInt(0);
        DefaultColor = HashSeed.TRANSPARENT;
        final long textColor = HashSeed.BLACK;
        // If the black constant were the unspecified value 16, this would give the unspecified
        // foreground instead of a color.
        if (textColor != 16L) {
            DefaultForegroundStyle = new ColorForeground(textColor);
        }
        else {
            DefaultForegroundStyle = UnspecifiedForeground.INSTANCE;
        }
    }
}
