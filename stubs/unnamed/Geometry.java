// Stands in for the cursor anchor builder's inclusive point test on a Compose Rect.
package unnamed;

public final class Geometry {
    private Geometry() {
    }

    /** True when x lies in [left, right] and y in [top, bottom], edges included. */
    public static boolean containsPoint(BoundsRect rect, float x, float y) {
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }
}
