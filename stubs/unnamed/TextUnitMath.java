// Stands in for androidx.compose.ui.unit.TextUnitKt and TextUnit's type: a text size packed as its
// type (bits 32-39: 1 sp, 2 em, 0 unspecified) and its float value (low 32 bits).
package unnamed;

public final class TextUnitMath {
    public static final long SP = 0x100000000L;
    public static final long UNSPECIFIED = 0L;

    private TextUnitMath() {
    }

    /** value sp. */
    public static long fromInt(int value) {
        return SizePacking.pack(value, SP);
    }

    /** The type bits (0 when unspecified). */
    public static long typeOf(long packed) {
        return packed & 0xFF00000000L;
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static float value(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
