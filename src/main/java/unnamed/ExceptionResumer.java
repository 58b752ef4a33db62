package unnamed;

/**
 * Passes every handled throwable on to the continuation.
 */
public final class ExceptionResumer extends ErrorHandler {
    public final Continuation2 continuation;

    public ExceptionResumer(Continuation2 continuation) {
        this.continuation = continuation;
    }

    /**
     * Always false for this handler.
     */
    public final boolean canResume() {
        return false;
    }

    public final void handle(Throwable th) {
        this.continuation.resumeWithException(th);
    }
}
