// Stands in for androidx.compose.foundation.layout.SizeKt: fillMaxSize / fillMaxWidth, size,
// height and sizeIn.
package unnamed;

public final class ColorScheme {
    public static final ValueModifierElement FILL_MAX_SIZE = new ValueModifierElement(FillDirection.Both);
    public static final ValueModifierElement FILL_MAX_WIDTH = new ValueModifierElement(FillDirection.Horizontal);

    private ColorScheme() {
    }

    /** Bounds in dp, NaN for an unspecified one; the incoming constraints always win. */
    static final class SizeElement extends BoundElement<SizeElement> {
        final float minWidth;
        final float minHeight;
        final float maxWidth;
        final float maxHeight;

        SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight) {
            super(Node::new);
            this.minWidth = minWidth;
            this.minHeight = minHeight;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof SizeElement)) {
                return false;
            }
            SizeElement o = (SizeElement) other;
            return Float.compare(minWidth, o.minWidth) == 0 && Float.compare(minHeight, o.minHeight) == 0
                    && Float.compare(maxWidth, o.maxWidth) == 0 && Float.compare(maxHeight, o.maxHeight) == 0;
        }

        @Override
        public int hashCode() {
            return ((Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight)) * 31 + Float.hashCode(maxWidth)) * 31 + Float.hashCode(maxHeight);
        }
    }

    static final class Node extends ElementNode<SizeElement> implements ModifierNode.Layout {
        private static int bound(float dp, MeasureScope scope, int fallback, int min, int max) {
            if (Float.isNaN(dp)) {
                return fallback;
            }
            return Math.max(min, Math.min(scope.roundToPx(dp), max));
        }

        @Override
        public MeasureScope.Result measure(MeasureScope scope, Measurable measurable, long constraints) {
            int inMinW = Constraints.minWidth(constraints);
            int inMaxW = Constraints.maxWidth(constraints);
            int inMinH = Constraints.minHeight(constraints);
            int inMaxH = Constraints.maxHeight(constraints);
            int maxW = bound(element.maxWidth, scope, inMaxW, inMinW, inMaxW);
            int maxH = bound(element.maxHeight, scope, inMaxH, inMinH, inMaxH);
            int minW = Math.min(bound(element.minWidth, scope, inMinW, inMinW, inMaxW), maxW);
            int minH = Math.min(bound(element.minHeight, scope, inMinH, inMinH, inMaxH), maxH);
            MeasuredNode placeable = measurable.measure(Constraints.create(minW, maxW, minH, maxH));
            return scope.placeAt(placeable, placeable.width, placeable.height, 0, 0);
        }
    }

    /** Bits of mask leave a bound unspecified: 1 min width, 2 min height, 4 max width, 8 max height. */
    public static ValueCodec sizeIn(ValueCodec modifier, float minWidth, float minHeight, float maxWidth, int mask) {
        return sizeIn(modifier, (mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : minHeight,
                (mask & 4) != 0 ? Float.NaN : maxWidth, Float.NaN);
    }

    /** sizeIn with all four bounds, the same bits of mask leaving one unspecified. */
    public static ValueCodec sizeIn(ValueCodec modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        return sizeIn(modifier, minWidth, minHeight, maxWidth, (mask & 8) != 0 ? Float.NaN : maxHeight, mask & 7);
    }

    public static ValueCodec sizeIn(ValueCodec modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return modifier.then(new SizeElement(minWidth, minHeight, maxWidth, maxHeight));
    }

    public static ValueCodec size(ValueCodec modifier, float size) {
        return modifier.then(new SizeElement(size, size, size, size));
    }

    public static ValueCodec sizeOf(ValueCodec modifier, float width, float height) {
        return modifier.then(new SizeElement(width, height, width, height));
    }

    public static ValueCodec height(ValueCodec modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, Float.NaN, height));
    }

    public static ValueCodec width(ValueCodec modifier, float width) {
        return modifier.then(new SizeElement(width, Float.NaN, width, Float.NaN));
    }
}
