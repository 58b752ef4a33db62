// Stands in for the owner of a suspend dispatch whose frame re-enters it.
package unnamed;

import kotlin.coroutines.Continuation;

public interface CallDispatcher {
    Object dispatch(Continuation continuation);
}
