// Stands in for androidx.compose.ui.unit.DpSize's getters as ColorLambda reads them: the width
// (high 32 bits) and height (low 32 bits) of a packed size, as float bits.
package unnamed;

public final class ColorPacking {
    private ColorPacking() {
    }

    public static float toRgb(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float toAlpha(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
