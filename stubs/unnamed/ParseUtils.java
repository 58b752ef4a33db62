// Stands in for the integer parsing helper of libGDX's GLVersion.
package unnamed;

public final class ParseUtils {
    private ParseUtils() {
    }

    public static int parseIntOrDefault(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
