// Stands in for a Compose modifier node that provides state to a traversal: no members are called
// on it.
package unnamed;

public interface StateProvider {
}
