package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Chunk and cell functions of the founding screen: kind 6 gives a chunk's cells, kind 13 keeps the
 * cells that can be walked on.
 */
public final class ChunkLambdas implements Function1 {
    public final int kind;

    public ChunkLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (kind == 6) {
            return ((ChunkSnapshot) item).cells;
        }
        return ((ChunkCell) item).walkable;
    }
}
