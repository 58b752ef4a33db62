// Stands in for the unknown library class whose suspend function run(value) ContinuationState is the frame
// of (the first commit names it SuspendTask, the name of another first-commit class in the build).
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingRunner {
    Object run(Object value, Continuation continuation);
}
