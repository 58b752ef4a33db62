// Stands in for the value type an ObjectPoolHolder keeps as its current entry.
package unnamed;

public final class PoolValue {
}
