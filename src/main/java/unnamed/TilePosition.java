package unnamed;

/**
 * A tile position of the founding world. The elevation travels with the position but is not part
 * of its identity, so a tree's position (read without elevation) finds the tile it stands on.
 */
public final class TilePosition {
    public final int x;
    public final int y;
    public final int elevation;

    public TilePosition(int x, int y, int elevation) {
        this.x = x;
        this.y = y;
        this.elevation = elevation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TilePosition && ((TilePosition) other).x == x && ((TilePosition) other).y == y;
    }

    @Override
    public int hashCode() {
        return x * 31 + y;
    }

    @Override
    public String toString() {
        return "TilePosition(x=" + x + ", y=" + y + ", elevation=" + elevation + ")";
    }
}
