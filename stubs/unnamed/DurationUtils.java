// Stands in for Compose text's TextRange (a boxed one holds the packed range) and its helpers over a
// packed range (start in the high 32 bits, end in the low 32 bits). Only unreached code calls them:
// DispatchLambda2 case 26 (isEqual) and AccountStateLoader.kt's shareTargets (isUnset), ControlStateLambda's
// kind 1 (range), CursorAnchorUpdater and PlatformTextInputAdapter (min, max, packed), CoroutineTask's kind 3 (end).
package unnamed;

public final class DurationUtils {
    public final long packed;

    public DurationUtils(long packed) {
        this.packed = packed;
    }

    /** Two ranges are equal when their packed values are. */
    @Override
    public boolean equals(Object other) {
        return other instanceof DurationUtils && ((DurationUtils) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    /** TextRange(start, end) packed. */
    public static long range(int start, int end) {
        return (long) start << 32 | end & 0xFFFFFFFFL;
    }

    /** The end of a packed range. */
    public static int end(long packed) {
        return (int) packed;
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    /** The smaller end of the range. */
    public static int min(long packed) {
        return Math.min((int) (packed >> 32), (int) packed);
    }

    /** The larger end of the range. */
    public static int max(long packed) {
        return Math.max((int) (packed >> 32), (int) packed);
    }

    /** True for a collapsed range (start == end): no text is selected. */
    public static boolean isUnset(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }
}
