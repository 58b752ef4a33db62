// Stands in for Compose's PopupPositionProvider: the popup's packed position for the anchor bounds,
// the packed window size, the layout direction and the packed popup content size.
package unnamed;

public interface PositionProvider {
    long computePosition(PixelBounds anchorBounds, long windowSize, Direction layoutDirection, long popupContentSize);
}
