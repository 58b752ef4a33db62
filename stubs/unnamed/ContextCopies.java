// Stand-in for kotlinx's copy of a coroutine context for a new coroutine (foldCopies). Only an unreached label of AccountSetupCoroutine2
// (the default label) calls it.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextCopies {
    private ContextCopies() {
    }

    public static CoroutineContext combine(CoroutineContext original, CoroutineContext appended, boolean newCoroutine) {
        return original.plus(appended);
    }
}
