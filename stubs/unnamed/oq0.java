// Stands in for a Compose modifier node a traversal hands to its visitor: no members are called on it.
package unnamed;

public interface oq0 {
}
