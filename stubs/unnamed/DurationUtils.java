// Stands in for Compose text's TextRange helpers over a packed range (start in the high 32 bits, end in
// the low 32 bits). Only unreached code calls them: DispatchLambda2 case 26 (isEqual) and
// AccountStateLoader.kt's shareTargets (isUnset), ControlStateLambda's kind 1 (range), CoroutineTask's kind 3 (end).
package unnamed;

public final class DurationUtils {
    private DurationUtils() {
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

    /** True for a collapsed range (start == end): no text is selected. */
    public static boolean isUnset(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }
}
