/*
 * Always throws IllegalArgumentException with the given message and never returns normally.
 */
package unnamed;

public abstract class ArgChecks {
    public static final void require(String message) {
        throw new IllegalArgumentException(message);
    }
}
