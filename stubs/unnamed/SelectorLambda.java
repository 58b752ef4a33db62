// Stand-in for the sequence predicates the blocker builder filters with: kind 23 keeps the cells a
// founder can walk on. Only ServiceHelper's blocker builder (unreached) uses it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SelectorLambda implements Function1 {
    public final int kind;

    public SelectorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((ChunkCell) item).walkable;
    }
}
