// Stands in for androidx.compose.material3.TextKt (Text) and androidx.compose.foundation.text
// (BasicText): a layout node that lays its string out in lines, draws them with the resolved style
// and tells accessibility its text.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import java.util.ArrayList;
import java.util.List;
import java.util.function.ToDoubleFunction;

public final class TextComposables {
    private TextComposables() {
    }

    /** Lines of text measured with one paint. */
    static final class TextLayout {
        final Paint paint;
        final List<String> lines = new ArrayList<>();
        final float lineHeight;
        final float baseline;
        int width;
        int height;

        TextLayout(String text, TextStyle style, long color, float density, int maxWidth, boolean softWrap, int maxLines) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            float size = TextUnitMath.value(style.fontSize) * density;
            paint.setTextSize(size);
            paint.setColor(HashSeed.toArgb(color));
            if (style.fontWeight != null && style.fontWeight.weight >= 600) {
                paint.setTypeface(Typeface.DEFAULT_BOLD);
            }
            float spacing = paint.getFontSpacing();
            lineHeight = TextUnitMath.typeOf(style.lineHeight) != 0 ? TextUnitMath.value(style.lineHeight) * density
                    : spacing > 0 ? spacing : size * 1.2f;
            Paint.FontMetrics metrics = paint.getFontMetrics();
            baseline = metrics.ascent < 0 ? (lineHeight - (metrics.descent - metrics.ascent)) / 2f - metrics.ascent : size * 0.9f;
            for (String paragraph : text.split("\n", -1)) {
                breakParagraph(paragraph, softWrap ? maxWidth : Constraints.INFINITY);
            }
            while (lines.size() > maxLines) {
                lines.remove(lines.size() - 1);
            }
            float widest = 0f;
            for (String line : lines) {
                widest = Math.max(widest, paint.measureText(line));
            }
            width = (int) Math.ceil(widest);
            height = (int) Math.ceil(lineHeight * lines.size());
        }

        private void breakParagraph(String paragraph, int maxWidth) {
            if (maxWidth == Constraints.INFINITY || paint.measureText(paragraph) <= maxWidth) {
                lines.add(paragraph);
                return;
            }
            wrapWords(paragraph, maxWidth, paint::measureText, lines);
        }
    }

    /**
     * Breaks paragraph between words into lines no wider than max (by width), adding them to out; a
     * word wider than max gets a line of its own.
     */
    static void wrapWords(String paragraph, float max, ToDoubleFunction<String> width, List<String> out) {
        StringBuilder line = new StringBuilder();
        for (String word : paragraph.split(" ")) {
            String candidate = line.length() == 0 ? word : line + " " + word;
            if (line.length() > 0 && width.applyAsDouble(candidate) > max) {
                out.add(line.toString());
                line.setLength(0);
                line.append(word);
            } else {
                line.setLength(0);
                line.append(candidate);
            }
        }
        out.add(line.toString());
    }

    static final class Element extends BoundElement<Element> {
        final String text;
        final TextStyle style;
        final long color;
        final boolean softWrap;
        final int maxLines;
        final boolean semantics;

        Element(String text, TextStyle style, long color, boolean softWrap, int maxLines, boolean semantics) {
            super(Node::new);
            this.text = text;
            this.style = style;
            this.color = color;
            this.softWrap = softWrap;
            this.maxLines = maxLines;
            this.semantics = semantics;
        }
    }

    static final class Node extends ElementNode<Element> implements ModifierNode.Layout, ModifierNode.Draw, ModifierNode.Semantics {
        TextLayout layout;

        @Override
        public MeasureScope.Result measure(MeasureScope scope, Measurable measurable, long constraints) {
            layout = new TextLayout(element.text, element.style, element.color, scope.density,
                    Constraints.maxWidth(constraints), element.softWrap, element.maxLines);
            int width = Constraints.constrainWidth(constraints, layout.width);
            int height = Constraints.constrainHeight(constraints, layout.height);
            MeasuredNode placeable = measurable.measure(Constraints.fixed(width, height));
            return scope.placeAt(placeable, width, height, 0, 0);
        }

        @Override
        public void draw(Canvas canvas, int width, int height, float density, Runnable drawContent) {
            if (layout != null) {
                for (int i = 0; i < layout.lines.size(); i++) {
                    String line = layout.lines.get(i);
                    float x = 0f;
                    if (element.style.textAlign == 1) {
                        x = (width - layout.paint.measureText(line)) / 2f;
                    } else if (element.style.textAlign == 2) {
                        x = width - layout.paint.measureText(line);
                    }
                    canvas.drawText(line, x, i * layout.lineHeight + layout.baseline, layout.paint);
                }
            }
            drawContent.run();
        }

        @Override
        public boolean mergeDescendants() {
            return false;
        }

        @Override
        public void applySemantics(SemanticsConfiguration config) {
            if (element.semantics) {
                config.text.add(element.text);
            }
        }
    }

    /** Emits a text node: the string, drawn in color and style (and told to accessibility if semantics). */
    static void emitText(Composer composer, String text, ValueCodec modifier, TextStyle style, long color, boolean softWrap,
            int maxLines, boolean semantics) {
        if (color == HashSeed.UNSPECIFIED) {
            color = style.color != HashSeed.UNSPECIFIED ? style.color : ((HashSeed) composer.consume(LocalContentColor.LOCAL)).value;
        }
        LayoutNode.emit(composer, LayoutNode.EMPTY_POLICY, modifier.then(new Element(text, style, color, softWrap, maxLines, semantics)), null);
    }

    /**
     * Material Text. Bits of defaults mark omitted arguments (2 modifier, 4 color, 8 font size,
     * 0x20000 style); an unspecified colour falls back to the style's, then to LocalContentColor.
     */
    public static void text(String text, ValueCodec modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-2055108902);
        ValueCodec resolvedModifier = (defaults & 2) != 0 || modifier == null ? Modifiers.INSTANCE : modifier;
        TextStyle local = (TextStyle) composer.consume(TextStyle.LOCAL);
        TextStyle base = (defaults & 0x20000) != 0 || style == null ? local : local.merge(style);
        if ((defaults & 8) == 0 && TextUnitMath.typeOf(fontSize) != 0) {
            base = base.merge(new TextStyle(HashSeed.UNSPECIFIED, fontSize, null, TextUnitMath.UNSPECIFIED, 0, TextUnitMath.UNSPECIFIED, 0));
        }
        long resolvedColor = (defaults & 4) != 0 ? HashSeed.UNSPECIFIED : color;
        int lines = maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        emitText(composer, text, resolvedModifier, base, resolvedColor, true, lines, true);
        composer.endRestartGroup();
    }

    /** BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines). */
    public static void basicText(String text, ValueCodec modifier, TextStyle style, int onTextLayout, boolean softWrap,
            int maxLines, int minLines, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1186827822);
        TextStyle base = style == null ? TextStyle.DEFAULT : TextStyle.DEFAULT.merge(style);
        boolean wrap = (defaults & 0x20) != 0 || softWrap;
        int lines = (defaults & 0x40) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        emitText(composer, text, modifier == null ? Modifiers.INSTANCE : modifier, base, HashSeed.UNSPECIFIED, wrap, lines, true);
        composer.endRestartGroup();
    }

    /**
     * ProvideContentColorTextStyle: content gets tint as LocalContentColor and the current
     * LocalTextStyle merged with textStyle; its restart block is DispatchLambda (kind 0).
     */
    public static void provideTextStyle(long tint, TextStyle textStyle, ComposableContent content, Composer composer, int changed) {
        provideContentColorTextStyle(tint, textStyle, content, composer, changed, 0);
    }

    static void provideContentColorTextStyle(long tint, TextStyle textStyle, ComposableContent content, Composer composer,
            int changed, int kind) {
        composer = composer.startRestartGroup(kind == 0 ? 1772598461 : -460300127);
        TextStyle merged = ((TextStyle) composer.consume(TextStyle.LOCAL)).merge(textStyle);
        ScopeKey.provideAll(new ScopeKey.Provided[]{LocalContentColor.LOCAL.provides(new HashSeed(tint)),
                TextStyle.LOCAL.provides(merged)}, content, composer, (changed >> 3 & 0x70));
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchLambda(tint, textStyle, content, changed, kind);
        }
    }

    /** text under the name the settings panels call it. */
    public static void Text(String text, ValueCodec modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
            int changed, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style, composer,
                changed, defaults);
    }
}
