// Stands in for Kotlin's error() / requireNotNull() failures and the exhaustive-when failure.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Failures {
    private Failures() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failNull(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
