// Stands in for the equality of Compose's packed Color values (Color.equals-impl0).
package unnamed;

public final class LongMath {
    private LongMath() {
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
