package unnamed;

/**
 * An element's bounds on the GL view in pixels, origin at the top left.
 */
public final class ScreenBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ScreenBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "ScreenBounds(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
