// Stand-in for a presenter that keeps its cache entries in an open-addressing map (slot values and
// control words) and removes them with jobs. Only an unreached case of DispatchLambda2 (0) uses it.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class Presenter {
    public Object activeSession;
    public final Slots sessions = new Slots();
    public CacheEntry pendingEntry;

    public abstract CoroutineScope getScope();

    public abstract void clearAll();

    public abstract void clearFinish();

    public static final class Slots {
        public Object[] values = new Object[0];
        public long[] metadata = new long[0];

        public void clear() {
            values = new Object[0];
            metadata = new long[0];
        }
    }
}
