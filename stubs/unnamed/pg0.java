// Stands in for a value a suspend frame saves across its suspension point: no members are called on it.
package unnamed;

public interface pg0 {
}
