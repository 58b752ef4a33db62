package unnamed;

/**
 * A projected point on the map view.
 */
public final class Coordinate {
    public final float x;
    public final float y;

    public Coordinate(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
