// Stands in for the registry ContinuationAction (tag 0) starts loads through: its scheduler and the
// subscription of the load under way.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ArchiveRegistry {
    public final Scheduler scheduler;
    public final AtomicReference<ArchiveSubscription> pending = new AtomicReference<>();

    public ArchiveRegistry(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
