// Stands in for the mutable state type of the account form's fields (SnapshotMutableState).
package unnamed;

public interface SnapshotValue extends MutableState {
}
