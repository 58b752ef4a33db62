/*
 * Single-method contract that decides whether two objects count as a match.
 */
package unnamed;

public interface EqualityChecker {
    boolean matches(Object first, Object second);
}
