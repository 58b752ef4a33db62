package unnamed;

/**
 * Kotlin's isBlank.
 */
public final class StringPrefixUtils {
    private StringPrefixUtils() {
    }

    public static boolean isBlank(String text) {
        return text.trim().isEmpty();
    }
}
