// Stand-in for Compose's Offset arithmetic on a packed offset (two float bit patterns in one long, x in
// the high half). Only unreached branches of SwitchLambda (cases 3 and 14) use it.
package unnamed;

public final class OffsetMath {
    private OffsetMath() {
    }

    public static long times(float factor, long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) packed) * factor;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
