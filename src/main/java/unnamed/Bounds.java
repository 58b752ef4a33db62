package unnamed;

/**
 * The visible world rectangle: left and right edges, bottom and top edges in world units.
 */
public final class Bounds {
    public final float left;
    public final float bottom;
    public final float right;
    public final float top;
    public final float width;
    public final float height;

    public Bounds(float left, float bottom, float right, float top) {
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        this.top = top;
        this.width = right - left;
        this.height = top - bottom;
    }

    public boolean overlaps(float minX, float minY, float maxX, float maxY) {
        return maxX >= left && right >= minX && maxY >= bottom && top >= minY;
    }
}
