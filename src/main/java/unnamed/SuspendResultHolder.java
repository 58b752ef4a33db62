/*
 * Observer that records the last accepted value and clears its next link on each accept. Its
 * target context is always the empty context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SuspendResultHolder implements Observer {
    public JsonElementContinuation owner;
    public Observer next;
    public Object value;

    @Override
    public final CoroutineContext getTarget() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void accept(Object obj) {
        this.next = null;
        this.value = obj;
    }
}
