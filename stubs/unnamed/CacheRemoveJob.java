// Stand-in for the job that removes a presenter's cache entry. Only an unreached case of
// DispatchLambda2 (0) builds it.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CacheRemoveJob implements Function2 {
    public CacheRemoveJob(Presenter presenter, CacheEntry entry, Continuation completion, int mode) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return Unit.INSTANCE;
    }
}
