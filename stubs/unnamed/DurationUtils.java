// Stands in for Compose text's TextRange helpers over a packed range (start in the high 32 bits, end in
// the low 32 bits). Only AccountStateLoader.kt's shareTargets, which nothing calls, uses it.
package unnamed;

public final class DurationUtils {
    private DurationUtils() {
    }

    /** True for a collapsed range (start == end): no text is selected. */
    public static boolean isUnset(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }
}
