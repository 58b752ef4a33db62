// Stands in for the library class (R8 name j43) whose suspend method b this code's
// CursorContinuation frame resumes: b gets the frame as its continuation.
package unnamed;

import kotlin.coroutines.Continuation;

public interface j43 {
    Object b(Continuation continuation);
}
