// Stands in for androidx.compose.runtime.SnapshotMutableStateImpl: a mutable state whose reads are
// recorded by the running composition and whose writes invalidate the compositions that read it.
package unnamed;

import java.util.Objects;

public final class SnapshotState implements MutableState {
    private volatile Object value;

    public SnapshotState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        Snapshots.recordRead(this);
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            Snapshots.recordWrite(this);
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
