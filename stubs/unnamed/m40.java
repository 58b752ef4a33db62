// Stands in for a result holder a suspend frame saves across its suspension point: no members are called on it.
package unnamed;

public interface m40 {
}
