// Stand-in for a coroutine cancellation handler (handle(cause), also named onCancellation). Only an
// unreached case of DispatchLambda2 (16) calls it.
package unnamed;

public abstract class ErrorHandler {
    public void handle(Throwable error) {
        onCancellation(error);
    }

    public void onCancellation(Throwable error) {
        throw new UnsupportedOperationException("no cancellation step: " + getClass().getName());
    }

    /** Whether the handler stays registered after it has run once. */
    public boolean isRetained() {
        return false;
    }
}
