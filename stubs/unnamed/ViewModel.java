// Stand-in for a view model with a coroutine scope. Only an unreached case of DispatchLambda2 (24)
// uses it.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class ViewModel {
    public abstract CoroutineScope getScope();
}
