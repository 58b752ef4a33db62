// Stands in for the state ContinuationAction's effect (tag 0) reads and fills: whether a load may
// start, the bundle and the keys to load it under, and the subscription the load runs as.
package unnamed;

public abstract class ArchiveHolder {
    public BundleArchive bundle;
    public ResourceKey key;
    public ResourceKey actionKey;
    public ArchiveSubscription subscription;

    public abstract boolean isReady();
}
