// Stands in for Compose runtime's ValueHolder: the value a composition local map keeps for a
// composition local. No member is called on it.
package unnamed;

public interface LocalValue {
}
