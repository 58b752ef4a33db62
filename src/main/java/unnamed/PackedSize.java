/*
 * Wraps a long that packs two float dimensions, the first in the high 32 bits and the second in
 * the low 32 bits. Static helpers work on the raw long directly, and toString defers to
 * formatSize.
 */
package unnamed;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        super();
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long packedValue, long packedValue2) {
        return packedValue == packedValue2;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PackedSize) {
            long otherValue = ((PackedSize) other).packedValue;
            if (this.packedValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    // 9205357640488583168L marks an unspecified size
    public static String formatSize(long v) {
        if (v == 9205357640488583168L) {
            return "Size.Unspecified";
        }

        // The high 32 bits are read as the first float and the low 32 bits as the second, and each
        // is formatted through NumberFormatting.
        return "Size(" + NumberFormatting.format(Float.intBitsToFloat((int) (v >> 32))) + ", " + NumberFormatting.format(Float.intBitsToFloat((int) (v & 0xFFFFFFFFL))) + ")";
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public static final boolean isInvalid(long packedValue) {
        // Uses non-short-circuit |, so all three tests run. The result is true for the marker
        // value or when either dimension is 0 or less. A NaN dimension compares false, so it alone
        // does not make the size invalid.
        return packedValue == 9205357640488583168L | Float.intBitsToFloat((int) (packedValue >> 32)) <= 0f
                | Float.intBitsToFloat((int) (packedValue & 0xFFFFFFFFL)) <= 0f;
    }

    public static final float minDimension(long packedValue) {
        // Masking off each sign bit compares absolute values. Example: dimensions -3 and 2 give
        // min(3, 2) = 2.
        return Math.min(Float.intBitsToFloat((int) (packedValue >> 32 & 0x7FFFFFFFL)),
                Float.intBitsToFloat((int) (packedValue & 0x7FFFFFFFL)));
    }

    @Override
    public final String toString() {
        return PackedSize.formatSize(this.packedValue);
    }
}
