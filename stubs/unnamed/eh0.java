// Stands in for the owner of a suspend function (T0) whose frame re-enters it.
package unnamed;

import kotlin.coroutines.Continuation;

public interface eh0 {
    Object T0(Object receiver, Continuation continuation);
}
