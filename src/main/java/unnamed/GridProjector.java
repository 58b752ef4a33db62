package unnamed;

/**
 * Projects world grid positions onto the isometric world plane: a cell is a 128 by 64 diamond, so
 * x grows down-right and y up-right. The argument is the kind of the projector (8, tiles).
 */
public final class GridProjector {
    public static final float HALF_WIDTH = 64.0f;
    public static final float HALF_HEIGHT = 32.0f;

    public final int kind;

    public GridProjector(int kind) {
        this.kind = kind;
    }

    public WorldPoint project(WorldPosition position) {
        float x = position.x;
        float y = position.y;
        return new WorldPoint((x + y) * HALF_WIDTH, (y - x) * HALF_HEIGHT);
    }
}
