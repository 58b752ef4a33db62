package unnamed;

/**
 * Kotlin's compareValues: nulls first.
 */
public final class MiscUtils {
    private MiscUtils() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
