// Stands in for the coroutine scope SuspendTask's unreached channel cases read their context from.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface TaskScope {
    CoroutineContext context();
}
