// Stands in for emoji2's per-thread metadata item cursor (a FlatBuffers table with its vtable read
// once).
package unnamed;

import java.nio.ByteBuffer;

public final class TableCursor extends TableView {
    public int vtableStart;
    public int vtableSize;

    @Override
    public int fieldOffset(int vtableOffset) {
        return vtableOffset < vtableSize ? ((ByteBuffer) bytes).getShort(vtableStart + vtableOffset) : 0;
    }
}
