// Stands in for the once-per-process guard of libGDX's native loading.
package unnamed;

public final class NativesGuard {
    public static boolean loaded;

    private NativesGuard() {
    }
}
