// Stands in for the suspend lambda whose frame re-enters its invokeSuspend.
package unnamed;

import kotlin.coroutines.Continuation;

public interface StateMachine {
    Object invokeSuspend(Object receiver, Object argument, Continuation continuation);
}
