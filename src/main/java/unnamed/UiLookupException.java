package unnamed;

/**
 * A UI style, region or icon that the loaded skin does not have.
 */
public final class UiLookupException extends IllegalStateException {
    public UiLookupException(String message, Throwable cause) {
        super(message, cause);
    }
}
