// Stands in for Compose runtime's internal-error report: it throws IllegalStateException.
package unnamed;

public final class CompositionErrors {
    private CompositionErrors() {
    }

    public static void report(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
