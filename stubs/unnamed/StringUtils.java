// Stands in for the R8-merged static class of Kotlin stdlib text helpers (kotlin.text.StringsKt)
// that this code calls StringUtils; each member delegates to the real stdlib function.
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static boolean containsChar(String text, char character) {
        return StringsKt.contains(text, character, false);
    }

    public static Long parseLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String replace(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** The last argument is the defaults mask: case-sensitive, no limit. */
    public static List<String> split(String text, char[] delimiters, int defaultsMask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** The first maxLength characters, or the whole text when shorter. */
    public static String truncate(String text, int maxLength) {
        return StringsKt.take(text, maxLength);
    }
}
