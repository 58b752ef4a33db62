// Stands in for Compose's TextUnit packing: the unit type in the high 32 bits, the float value's
// bits in the low 32 bits.
package unnamed;

public final class SizePacking {
    private SizePacking() {
    }

    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
