// Stands in for what starts a load for ContinuationAction (tag 0): from a source into a slot, with
// the loader as its callback, under the action key.
package unnamed;

public interface Scheduler {
    void start(Source source, Slot slot, ArchiveLoader loader, ResourceKey actionKey);
}
