package unnamed;

/**
 * Loading or checking the UI runtime bundle failed.
 */
public final class UiLoadException extends RuntimeException {
    public UiLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
