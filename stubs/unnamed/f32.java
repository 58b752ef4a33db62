// Stands in for the owner of a suspend function (f) whose frame re-enters it.
package unnamed;

import kotlin.coroutines.Continuation;

public interface f32 {
    Object f(boolean flag, Continuation continuation);
}
