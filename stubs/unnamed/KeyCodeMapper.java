// Stands in for androidx.compose.runtime's updateChangedFlags: the change flags a restart block
// passes on when it re-runs a call; also Key(nativeKeyCode) for the editor key tables.
package unnamed;

public final class KeyCodeMapper {
    private KeyCodeMapper() {
    }

    /**
     * A re-run call gets the same arguments as before, so each 3-bit parameter slot that reads
     * "changed" (4) is turned into "same" (2). Bit 0 and the stable bits are kept.
     */
    public static int updateChangedFlags(int flags) {
        int result = flags;
        for (int shift = 1; shift < 31; shift += 3) {
            if ((flags >> shift & 3) == 2) {
                result = result & ~(2 << shift) | 1 << shift;
            }
        }
        return result;
    }

    /** updateChangedFlags under the name the settings lambdas call it. */
    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /** Key(nativeKeyCode): the key of an Android key code, as the key tables compare it (the code itself). */
    public static long toKeyBits(int keyCode) {
        return keyCode;
    }
}
