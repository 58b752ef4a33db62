package unnamed;

import java.util.NoSuchElementException;

/**
 * Kotlin's first { } failure.
 */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
