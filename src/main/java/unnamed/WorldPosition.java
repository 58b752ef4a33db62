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

    // A tile is named by its column and row: trees and claims come without an elevation and are
    // looked up among the tiles.
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WorldPosition)) {
            return false;
        }
        WorldPosition that = (WorldPosition) other;
        return x == that.x && y == that.y;
    }

    @Override
    public int hashCode() {
        return x * 31 + y;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + elevation + ")";
    }
}
