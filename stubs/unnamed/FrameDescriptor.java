// Stands in for Compose UI's LayoutCoordinates, the placed node a layout-aware callback is given.
package unnamed;

public interface FrameDescriptor {
    boolean isAttached();

    /** Multiplies matrix (a 4x4 Compose matrix, column-major) by this node's transform to the screen. */
    void transformToScreen(float[] matrix);
}
