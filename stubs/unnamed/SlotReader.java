// Stands in for androidx.compose.runtime.SlotReader: where the composer stands in the group tree.
package unnamed;

public final class SlotReader {
    /** Index of the group being read within its parent. */
    public int currentGroup;
    /** Index of the first group after the current one. */
    public int currentEnd;
    /** Depth of the group that contains the current one. */
    public int parent;
    private int key;
    private Object objectKey;

    void enter(int index) {
        parent++;
        currentGroup = index;
        currentEnd = index + 1;
    }

    void leave() {
        parent--;
    }

    public int groupKey() {
        return key;
    }

    public Object groupObjectKey() {
        return objectKey;
    }

    /** Moves past the current group. */
    public void skipGroup() {
        currentGroup = currentEnd;
        currentEnd++;
    }
}
