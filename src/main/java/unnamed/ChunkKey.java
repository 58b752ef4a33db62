package unnamed;

import java.util.Objects;

/** A tile coordinate pair used as a set and map key while checking chunk and preview tiles. */
public final class ChunkKey {
    public final Long x;
    public final Long y;

    public ChunkKey(Long x, Long y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChunkKey && Objects.equals(x, ((ChunkKey) other).x) && Objects.equals(y, ((ChunkKey) other).y);
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y);
    }
}
