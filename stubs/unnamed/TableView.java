// Stands in for the FlatBuffers Table that emoji2's metadata reader walks: a position in a byte
// buffer and the offset of a field through the table's vtable (0 when the field is absent).
package unnamed;

import java.nio.ByteBuffer;

public class TableView {
    public Object bytes;
    public int position;

    public int fieldOffset(int vtableOffset) {
        ByteBuffer buffer = (ByteBuffer) bytes;
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
