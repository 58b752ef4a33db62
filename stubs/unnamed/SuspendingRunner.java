// Stands in for the unknown library class whose suspend function run(value) ContinuationState is the frame
// of (this code names it SuspendTask, the name of another of this code's classes in the build).
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingRunner {
    Object run(Object value, Continuation continuation);
}
