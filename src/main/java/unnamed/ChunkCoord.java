package unnamed;

/** The coordinate of one 32 x 32 chunk. */
public final class ChunkCoord {
    public final int x;
    public final int y;

    public ChunkCoord(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
