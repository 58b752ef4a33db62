// Stands in for the unknown library class whose suspend function execute() EngineContinuation is the frame
// of (this code names it TaskEngine, the name the build's GL scratch stand-in carries).
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingEngine {
    Object execute(Continuation continuation);
}
