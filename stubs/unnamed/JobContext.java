// Stands in for Compose runtime's SnapshotIdSet: an immutable set of snapshot ids (at: without an
// id, withContext: without another set's ids, merge: with them).
package unnamed;

import java.util.TreeSet;

public final class JobContext {
    public static final JobContext EMPTY = new JobContext(new TreeSet<>());

    private final TreeSet<Long> ids;

    private JobContext(TreeSet<Long> ids) {
        this.ids = ids;
    }

    public JobContext set(long id) {
        TreeSet<Long> copy = new TreeSet<>(ids);
        copy.add(id);
        return new JobContext(copy);
    }

    public JobContext at(long id) {
        TreeSet<Long> copy = new TreeSet<>(ids);
        copy.remove(id);
        return new JobContext(copy);
    }

    public JobContext withContext(JobContext other) {
        TreeSet<Long> copy = new TreeSet<>(ids);
        copy.removeAll(other.ids);
        return new JobContext(copy);
    }

    public JobContext merge(JobContext other) {
        TreeSet<Long> copy = new TreeSet<>(ids);
        copy.addAll(other.ids);
        return new JobContext(copy);
    }
}
