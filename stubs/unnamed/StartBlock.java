// Stands in for the coroutine body a text input adapter launches on its node to establish the node's
// text input session with the session body; it ends at once.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StartBlock implements Function2 {
    public final Node2 node;
    public final LaunchBlock block;

    public StartBlock(Node2 node, LaunchBlock block, Continuation continuation, int kind) {
        this.node = node;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
