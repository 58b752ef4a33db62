// Stands in for the coroutine a focusable node launches when it gains focus, to bring itself into view.
// Only UiSkinLoader mode 1 (nothing builds it) uses it; with no scrolling parent there is nothing to do.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SessionTask implements Function2 {
    public final FocusableNode node;
    public final int kind;

    public SessionTask(FocusableNode node, Continuation completion, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
