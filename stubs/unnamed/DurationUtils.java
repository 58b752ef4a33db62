// Stand-in for comparing packed values (TextRange equality). Only an unreached case of
// DispatchLambda2 (26) calls it.
package unnamed;

public final class DurationUtils {
    private DurationUtils() {
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }
}
