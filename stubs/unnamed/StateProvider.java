// Stands in for a Compose modifier node that provides state to a traversal (TraversableNode):
// getState gives its traverse key.
package unnamed;

public interface StateProvider {
    Object getState();
}
