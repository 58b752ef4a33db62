/*
 * Receives values and exposes the coroutine context it belongs to.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Observer {
    void accept(Object value);

    CoroutineContext getTarget();
}
