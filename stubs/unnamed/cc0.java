// Stands in for Compose's DelegatableNode: what a DelegatingNode (ec0) delegates to, which every
// modifier node (sm1) is. ContentHolder keeps one in source.
package unnamed;

public interface cc0 {
}
