package unnamed;

import java.util.NoSuchElementException;

/**
 * Thrown when a search over a collection finds no match.
 */
public final class CollectionMatchReporter {
    private CollectionMatchReporter() {
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void reportNoMatch(String message) {
        throw new NoSuchElementException(message);
    }
}
