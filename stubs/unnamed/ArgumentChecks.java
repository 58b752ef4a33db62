// Stands in for androidx.core's Preconditions.checkNotNull. Only AccountStateLoader.kt's
// nextGraphemeBoundary, which nothing calls, uses it.
package unnamed;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** require(false) { message }. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
