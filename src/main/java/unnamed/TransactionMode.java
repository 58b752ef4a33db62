/*
 * Three transaction modes, with ordinals 0 to 2 in the order declared.
 */
package unnamed;

public enum TransactionMode {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE
}
