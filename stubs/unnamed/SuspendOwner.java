// Stands in for the owner of a suspend function (resume) whose frame re-enters it.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendOwner {
    Object resume(Continuation continuation);
}
