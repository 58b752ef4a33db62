// Stands in for androidx.compose.ui.graphics.Color: an sRGB colour packed in a long (ARGB in the
// high 32 bits); 16 is Color.Unspecified.
package unnamed;

public final class HashSeed {
    public static final long UNSPECIFIED = 16L;
    public static final long TRANSPARENT = 0L;
    public static final long BLACK = MetaState.toColor(0xFF000000L);
    /** Default card background and foreground (white and near-black). */
    public static final long background = MetaState.toColor(0xFFFFFFFFL);
    public static final long foreground = MetaState.toColor(0xFF1C1B1FL);
    /** Default outline colour. */
    public static final long OUTLINE = MetaState.toColor(0xFF79747EL);

    /** Read (and not used) by ObjectHolder.getPackedBaseAddress. */
    public static final int VALUE = 0;

    public final long value;

    public HashSeed(long value) {
        this.value = value;
    }

    public static int toArgb(long color) {
        return color == UNSPECIFIED ? 0 : (int) (color >>> 32);
    }

    public static long withAlpha(float alpha, long color) {
        if (color == UNSPECIFIED) {
            return color;
        }
        int argb = toArgb(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return MetaState.toColor((long) a << 24 | argb & 0xFFFFFFL);
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static float alpha(long color) {
        return (toArgb(color) >>> 24) / 255f;
    }

    /** modulate: the colour with its alpha times alpha; a NaN alpha or one of 1 or more keeps it. */
    public static long modulate(float alpha, long color) {
        return Float.isNaN(alpha) || alpha >= 1f ? color : withAlpha(alpha(color) * alpha, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HashSeed && ((HashSeed) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
