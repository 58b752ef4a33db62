// Stands in for Compose runtime's global snapshot bookkeeping: the shared counter that gives each
// snapshot (such as the job a key handler makes, KeyEventActionHandler kind 1) its id, the lock it is
// taken and applies run under, the snapshots being applied (register), and the merged values worked
// out before an apply takes the lock (buildMap: the states here keep no per-snapshot records, so
// there are none to merge).
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class Synchronizer {
    public static final Object lock = new Object();
    public static long counter;
    public static final HashSet<BaseJob> applying = new HashSet<>();

    private Synchronizer() {
    }

    public static HashMap buildMap(long parentId, BaseJob job, JobContext invalid) {
        return new HashMap();
    }

    public static void register(BaseJob job) {
        if (job.finished || job.cancelled) {
            throw new IllegalStateException("Cannot use a disposed or applied snapshot");
        }
        applying.add(job);
    }
}
