// Stands in for Compose runtime's SlotReader as the change-list writer reads it: the index of the
// group being read (currentGroup) and of its parent group.
package unnamed;

public final class SlotReader {
    public int currentGroup;
    public int parent = -1;
}
