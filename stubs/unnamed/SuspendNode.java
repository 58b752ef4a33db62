// Stands in for the next node a suspend frame keeps across its suspension point: no members are called on it.
package unnamed;

public interface SuspendNode {
}
