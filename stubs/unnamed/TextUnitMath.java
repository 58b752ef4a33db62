// Stands in for androidx.compose.ui.unit.TextUnitKt: a text size packed as its type (bits 32-39:
// 1 sp, 2 em, 0 unspecified) and its float value (low 32 bits).
package unnamed;

public final class TextUnitMath {
    public static final long SP = 0x100000000L;
    public static final long EM = 0x200000000L;
    public static final long UNSPECIFIED = 0L;

    private TextUnitMath() {
    }

    public static long pack(float value, long type) {
        return type | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }

    /** value sp. */
    public static long fromInt(int value) {
        return pack(value, SP);
    }

    public static float value(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
