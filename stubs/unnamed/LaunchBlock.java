// Stands in for the session body a text input adapter hands to its node's text input session (its
// request, the adapter and the node). The body is not given here: it ends at once.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LaunchBlock implements Function2 {
    public final StartInputRequest request;
    public final PlatformTextInputAdapter adapter;
    public final Node2 node;

    public LaunchBlock(StartInputRequest request, PlatformTextInputAdapter adapter, Node2 node, Continuation continuation, int kind) {
        this.request = request;
        this.adapter = adapter;
        this.node = node;
    }

    @Override
    public Object invoke(Object session, Object continuation) {
        return Unit.INSTANCE;
    }
}
