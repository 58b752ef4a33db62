// Stands in for R8-merged throw helpers that this code calls ProvenanceErrors: a `when` with
// no matching branch, and a UI lookup that finds nothing. None of them returns normally.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ProvenanceErrors {
    private ProvenanceErrors() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail(String message, Throwable cause) {
        throw new UiLookupException(message, cause);
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
