// Stands in for the suspend block of a Compose pointer handler (PointerHandler): it keeps the
// pointer-input scope, layout and state it was started with; this code has no pointer loop
// for it, so it ends at once with Unit.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PointerHandlerJob implements Function2 {
    public final PointerInputScope scope;
    public final PointerLayout layout;
    public final PointerState state;
    public final Observer completion;
    public final int kind;

    public PointerHandlerJob(PointerInputScope scope, PointerLayout layout, PointerState state, Observer completion,
            int kind) {
        this.scope = scope;
        this.layout = layout;
        this.state = state;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object observer) {
        return Unit.INSTANCE;
    }
}
