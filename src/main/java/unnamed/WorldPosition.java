package unnamed;

/**
 * A tile position of the world grid: column x, row y and the tile's elevation.
 */
public class WorldPosition {
    public final int x;
    public final int y;
    public final int elevation;

    public WorldPosition(int x, int y, int elevation) {
        this.x = x;
        this.y = y;
        this.elevation = elevation;
    }

    public WorldPosition(int x, int y) {
        this(x, y, 0);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WorldPosition)) {
            return false;
        }
        WorldPosition that = (WorldPosition) other;
        return x == that.x && y == that.y && elevation == that.elevation;
    }

    @Override
    public int hashCode() {
        return (x * 31 + y) * 31 + elevation;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + elevation + ")";
    }
}
