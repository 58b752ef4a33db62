package unnamed;

/**
 * Kotlin's compareValues: nulls first.
 */
public final class MiscUtils {
    private MiscUtils() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
