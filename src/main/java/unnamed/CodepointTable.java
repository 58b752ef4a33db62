/*
 * Reads one entry from a flat binary metadata buffer laid out as tables with vtables of field
 * offsets and length-prefixed vectors. accessTable finds this entry by rootOffset in a vector of
 * the root table and positions a per-thread cursor on it. getCodepoint and toString then read
 * fields through that cursor. All instances on one thread share the cursor, so it stays valid only
 * until the next accessTable call.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
    /**
     * One cursor per thread, created lazily and reused so reads don't allocate.
     */
    public static final ThreadLocal TABLE_CACHE = new ThreadLocal();
    public volatile int hashCache = 0;
    public final MetadataRepo buffer;
    public final int rootOffset;

    public CodepointTable(MetadataRepo taskEngine, int i) {
        this.buffer = taskEngine;
        this.rootOffset = i;
    }

    public final int getCodepoint(int i) {
        TableView accessTable = accessTable();
        int offset = accessTable.fieldOffset(16);
        if (offset != 0) {
            ByteBuffer bytes = (ByteBuffer) accessTable.bytes;
            int vectorField = offset + accessTable.position;
            // The vector's relative offset plus its field position gives the vector, whose first
            // int is its length; element i sits 4 + i*4 bytes past that, so i = 2 reads 12 bytes
            // in.
            return bytes.getInt(i * 4 + (bytes.getInt(vectorField) + vectorField + 4));
        }
        return 0;
    }

    public final TableCursor accessTable() {
        ThreadLocal threadLocal = TABLE_CACHE;
        TableCursor cursor = (TableCursor) threadLocal.get();
        if (cursor == null) {
            cursor = new TableCursor();
            threadLocal.set(cursor);
        }
        TableView root = (TableBuffer) this.buffer.metadata;
        int offset = root.fieldOffset(6);
        if (offset != 0) {
            int vectorField = offset + root.position;
            int vectorStart = ((ByteBuffer) root.bytes).getInt(vectorField) + vectorField + 4;
            int entry = this.rootOffset * 4 + vectorStart;
            // Each vector element is an offset relative to its own position, so adding the entry
            // position gives the table's absolute position.
            int tablePosition = ((ByteBuffer) root.bytes).getInt(entry) + entry;
            ByteBuffer bytes = (ByteBuffer) root.bytes;
            cursor.bytes = bytes;
            if (bytes != null) {
                cursor.position = tablePosition;
                // Subtracting the table's first int from its position finds its vtable, whose
                // first short is the size used by field lookups.
                int vtableStart = cursor.vtableStart = tablePosition - bytes.getInt(tablePosition);
                cursor.vtableSize = ((ByteBuffer) cursor.bytes).getShort(vtableStart);
                return cursor;
            }
            cursor.position = 0;
            cursor.vtableStart = 0;
            cursor.vtableSize = 0;
        }
        return cursor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        TableView accessTable = accessTable();
        int idOffset = accessTable.fieldOffset(4);
        sb.append(Integer.toHexString(idOffset != 0 ? ((ByteBuffer) accessTable.bytes).getInt(idOffset + accessTable.position) : 0));
        sb.append(", codepoints:");
        TableView accessTable2 = accessTable();
        int codepointsOffset = accessTable2.fieldOffset(16);
        int length;
        if (codepointsOffset != 0) {
            int vectorField = codepointsOffset + accessTable2.position;
            int vectorPosition = ((ByteBuffer) accessTable2.bytes).getInt(vectorField) + vectorField;
            length = ((ByteBuffer) accessTable2.bytes).getInt(vectorPosition);
        } else {
            length = 0;
        }
        for (int i2 = 0; i2 < length; i2++) {
            sb.append(Integer.toHexString(getCodepoint(i2)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
