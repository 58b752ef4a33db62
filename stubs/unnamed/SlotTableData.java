// Stands in for Compose runtime's SlotTable as a change list's insert fixups use it: the table's
// top-level groups in order, at most one writer open on it (openWriter), and where an anchored
// group now stands (anchorIndex).
package unnamed;

import java.util.ArrayList;

public final class SlotTableData {
    public final ArrayList<Object> groups = new ArrayList<>();
    public boolean writerOpen;

    public SlotTableWriter openWriter() {
        if (writerOpen) {
            throw new IllegalStateException("Cannot start a writer when another writer is pending");
        }
        writerOpen = true;
        return new SlotTableWriter(this);
    }

    public int anchorIndex(SlotAnchor anchor) {
        return groups.indexOf(anchor.group);
    }
}
