// Stands in for the callback ContinuationAction (tag 0) hands its scheduler: the bundle and key to
// load, the reference to the load's subscription, and the compiled lambda's kind.
package unnamed;

public final class ArchiveLoader {
    public final BundleArchive bundle;
    public final ResourceKey key;
    public final ValueRef subscription;
    public final int kind;

    public ArchiveLoader(BundleArchive bundle, ResourceKey key, ValueRef subscription, int kind) {
        this.bundle = bundle;
        this.key = key;
        this.subscription = subscription;
        this.kind = kind;
    }
}
