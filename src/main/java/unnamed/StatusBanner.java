package unnamed;

/**
 * A short message shown over the bottom of the account screens (AccountActivity.contentState).
 */
public final class StatusBanner {
    public final String message;

    public StatusBanner(String message) {
        this.message = message;
    }
}
