// Stands in for a scroll parameter that LayoutCoordinator keeps and passes unread to its scrollable
// node (ng2).
package unnamed;

public interface io1 {
}
