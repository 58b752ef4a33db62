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

    public int centerX() {
        return (left + right) / 2;
    }

    public int centerY() {
        return (top + bottom) / 2;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ScreenBounds)) {
            return false;
        }
        ScreenBounds that = (ScreenBounds) other;
        return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "ScreenBounds(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
