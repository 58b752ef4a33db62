// Stands in for the library class (R8 name d40) whose suspend method q this code's
// QueryContinuation frame resumes: q gets its flag, its argument and the frame as its continuation.
package unnamed;

import kotlin.coroutines.Continuation;

public interface d40 {
    Object q(boolean flag, Object argument, Continuation continuation);
}
