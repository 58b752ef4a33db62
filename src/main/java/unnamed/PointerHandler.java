/*
 * Compose pointer-input handler that, on each invocation, runs a PointerHandlerJob over the given
 * scope, layout and state through Coroutines.await, with observer as the continuation.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerHandler implements PointerInputEventHandler {
    public final PointerLayout layout;
    public final PointerState state;

    public PointerHandler(PointerLayout pointerLayout, PointerState pointerState) {
        this.layout = pointerLayout;
        this.state = pointerState;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Observer observer) {
        Object await = Coroutines.await(new PointerHandlerJob(pointerInputScope, this.layout, this.state, null, 0), observer);
        // When the job suspends, the COROUTINE_SUSPENDED marker must be returned unchanged so that
        // the caller resumes later. Otherwise the result is Unit.
        if (await == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return await;
        }
        return Unit.INSTANCE;
    }
}
