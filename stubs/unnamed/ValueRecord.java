// Stands in for androidx.compose.runtime.snapshots.StateRecord: one value of a state object as of a
// snapshot id; assign copies another record's value, create makes a record for another snapshot.
package unnamed;

public abstract class ValueRecord {
    public final long snapshotId;
    public ValueRecord next;

    public ValueRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public abstract void assign(ValueRecord record);

    public abstract ValueRecord create(long snapshotId);
}
