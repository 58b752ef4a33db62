// Stands in for androidx.compose.runtime.SlotReader as a reusable content host reads it: the group
// at the composer's reading position (its key and object key), its index and the end of its
// siblings in the current group, and the index of the current group among its siblings.
package unnamed;

public final class SlotReader {
    private final Composer composer;

    SlotReader(Composer composer) {
        this.composer = composer;
    }

    public int groupKey() {
        return composer.readerGroupKey();
    }

    public Object groupAux() {
        return composer.readerGroupAux();
    }

    public int currentGroup() {
        return composer.readerCurrentGroup();
    }

    public int currentEnd() {
        return composer.readerCurrentEnd();
    }

    public int parent() {
        return composer.readerParent();
    }

    /** Moves past the rest of the current group, keeping it as it is. */
    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
    }
}
