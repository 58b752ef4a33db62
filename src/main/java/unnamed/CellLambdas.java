package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the cells a designated tree can be reached on: cells that can be walked on (kind 27).
 */
public final class CellLambdas implements Function1 {
    public final int kind;

    public CellLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cell) {
        return ((ChunkCell) cell).walkable;
    }
}
