/*
 * Three stock states, in declared order: available, reserved, depleted.
 */
package unnamed;

public enum StockStatus {
    AVAILABLE,
    RESERVED,
    DEPLETED;
}
