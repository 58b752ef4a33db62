// Stands in for androidx.compose.foundation.layout.PaddingKt: padding on all sides, symmetric
// padding, padding per side and padding from PaddingValues.
package unnamed;

public final class Paddings {
    private Paddings() {
    }

    /** The PaddingModifier element; its node (ModifierNodeImpl) pads what follows it. */
    public static ValueCodec padding(ValueCodec modifier, PaddingValues values) {
        return modifier.then(new PaddingModifier(values.start, values.top, values.end, values.bottom, true));
    }

    public static ValueCodec all(ValueCodec modifier, float padding) {
        return padding(modifier, new PaddingValues(padding, padding, padding, padding));
    }

    public static ValueCodec symmetric(ValueCodec modifier, float horizontal, float vertical) {
        return symmetric(modifier, horizontal, vertical, 0);
    }

    /** Bit 1 of mask drops the horizontal padding, bit 2 the vertical one. */
    public static ValueCodec symmetric(ValueCodec modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return padding(modifier, new PaddingValues(h, v, h, v));
    }

    /** Padding at start, top and end; bits of mask drop a side (1 start, 2 top, 4 end). */
    public static ValueCodec edges(ValueCodec modifier, float start, float top, float end, int mask) {
        return edges(modifier, start, top, end, 0f, mask | 8);
    }

    /** Bits of mask drop a side: 1 start, 2 top, 4 end, 8 bottom. */
    public static ValueCodec edges(ValueCodec modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, new PaddingValues((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom));
    }
}
