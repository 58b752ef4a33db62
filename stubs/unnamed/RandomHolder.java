// Stand-in for Kotlin's Random.Default holder. Only an unreached kind of ValueProvider2 (18) uses it.
package unnamed;

public final class RandomHolder {
    public static final RandomProvider DEFAULT = new RandomProvider();

    private RandomHolder() {
    }
}
