// Stands in for Compose runtime's Pending: the batch of group entries (KeyedValue2) to be keyed.
package unnamed;

import java.util.ArrayList;

public final class EntryBatch {
    public final ArrayList entries;

    public EntryBatch(ArrayList entries) {
        this.entries = entries;
    }
}
