// Stands in for Compose UI's LayoutCoordinates, the placed node a layout-aware callback is given.
package unnamed;

public interface FrameDescriptor {
}
