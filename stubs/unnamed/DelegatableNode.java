// Stands in for Compose's DelegatableNode: what a DelegatingNode delegates to, which every
// modifier node (ModifierNode) is. ContentHolder keeps one in source.
package unnamed;

public interface DelegatableNode {
}
