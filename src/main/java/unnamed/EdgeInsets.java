package unnamed;

/**
 * Safe-area insets in world units.
 */
public final class EdgeInsets {
    public final float left;
    public final float right;
    public final float top;
    public final float bottom;

    public EdgeInsets(float left, float right, float top, float bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EdgeInsets)) {
            return false;
        }
        EdgeInsets that = (EdgeInsets) other;
        return Float.compare(left, that.left) == 0 && Float.compare(right, that.right) == 0
                && Float.compare(top, that.top) == 0 && Float.compare(bottom, that.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(bottom);
    }
}
