// Stands in for the unknown library class whose suspend function resume(value, flag) ContinuationWrapper
// is the frame of; the frame re-enters it with itself as the continuation.
package unnamed;

import kotlin.coroutines.Continuation;

public interface Machine {
    Object resume(Object value, boolean flag, Continuation continuation);
}
