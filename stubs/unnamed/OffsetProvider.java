// Stands in for Material 3's window alignment-margin position (one axis): the offset of an element
// of the measured size along that axis of the window.
package unnamed;

public interface OffsetProvider {
    int getOffset(AnchorBounds layout, long length, int measured);
}
