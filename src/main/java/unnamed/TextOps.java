package unnamed;

/**
 * Argument checks of the text helpers.
 */
public final class TextOps {
    private TextOps() {
    }

    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
