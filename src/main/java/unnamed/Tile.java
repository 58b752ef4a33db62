package unnamed;

/**
 * A world point in map units (x, y and a level); a map cell's corners sit 32 units apart.
 */
public final class Tile {
    public final int x;
    public final int y;
    public final int level;

    public Tile(int x, int y, int level) {
        this.x = x;
        this.y = y;
        this.level = level;
    }
}
