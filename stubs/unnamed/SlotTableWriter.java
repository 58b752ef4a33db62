// Stands in for Compose runtime's SlotWriter over a SlotTableData: a position among the table's
// groups that moves forward (advanceBy); groups moved in from another table (moveFrom) go in at the
// position, only between beginInsert and endInsert; close ends the writer.
package unnamed;

public final class SlotTableWriter {
    public final SlotTableData table;
    public int position;
    public int insertDepth;
    public boolean closed;

    public SlotTableWriter(SlotTableData table) {
        this.table = table;
    }

    public void advanceBy(int amount) {
        if (amount < 0 || position + amount > table.groups.size()) {
            throw new IllegalArgumentException("Cannot seek outside the current group");
        }
        position += amount;
    }

    public void beginInsert() {
        insertDepth++;
    }

    public void endInsert() {
        if (insertDepth <= 0) {
            throw new IllegalStateException("Unbalanced begin/end insert");
        }
        insertDepth--;
    }

    /** Moves from's group at index to this writer's position. */
    public void moveFrom(SlotTableData from, int index) {
        if (insertDepth <= 0) {
            throw new IllegalStateException("Check failed: inserting");
        }
        table.groups.add(position++, from.groups.remove(index));
    }

    /** normalClose tells an ordinary close from one after a failure; either way the table may open another writer. */
    public void close(boolean normalClose) {
        closed = true;
        table.writerOpen = false;
    }
}
