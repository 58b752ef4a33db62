// Stands in for a load started by ContinuationAction (tag 0): the registry and scheduler it runs in.
package unnamed;

public final class ArchiveSubscription {
    public final ArchiveRegistry registry;
    public final Scheduler scheduler;

    public ArchiveSubscription(ArchiveRegistry registry, Scheduler scheduler) {
        this.registry = registry;
        this.scheduler = scheduler;
    }
}
