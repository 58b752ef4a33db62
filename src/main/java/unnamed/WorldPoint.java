package unnamed;

/**
 * A point on the world plane, in world units.
 */
public final class WorldPoint {
    public final float x;
    public final float y;

    public WorldPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
