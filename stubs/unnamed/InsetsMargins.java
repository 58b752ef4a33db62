// Stands in for Compose UI's RectRulers: the four rulers (left, top, right, bottom) of an insets
// rectangle.
package unnamed;

public final class InsetsMargins {
    public final Object left;
    public final Object top;
    public final Object right;
    public final Object bottom;

    public InsetsMargins(Object left, Object top, Object right, Object bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
