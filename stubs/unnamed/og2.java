// Stands in for a scroll parameter that LayoutCoordinator keeps and passes unread to its scrollable
// node (ScrollableNode).
package unnamed;

public interface og2 {
}
