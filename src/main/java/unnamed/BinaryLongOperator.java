/*
 * Combines two long values into one long result.
 */
package unnamed;

public interface BinaryLongOperator {
    long combine(long left, long right);
}
