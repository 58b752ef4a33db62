package unnamed;

/**
 * A packaged audio metadata bundle that fails its checks; the message names the problem.
 */
public final class FailureException extends RuntimeException {
    public FailureException(String message) {
        super(message);
    }
}
