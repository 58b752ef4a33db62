// Stands in for the type of the snapshot ListenerHolder caches next to its listener set; nothing in
// this code reads or writes the snapshot, so the type has no members.
package unnamed;

public interface ListenerSnapshot {
}
