/*
 * A view of a contiguous range of an ElementList: each index is shifted by offset into the source,
 * and sublists of the view become new views directly over the same source instead of nesting.
 */
package unnamed;

import java.util.List;

public final class OffsetList extends BaseList {
    public final ElementList source;
    public final int offset;
    public final int size;

    public OffsetList(ElementList source, int offset, int end) {
        super(0);
        this.source = source;
        this.offset = offset;
        // The range is checked against the source size only here, at construction.
        BaseList.checkRangeIndexes(offset, end, source.getSize());
        this.size = end - offset;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        BaseList.checkElementIndex(i, this.size);
        int index = this.offset + i;
        return this.source.get(index);
    }

    @Override
    public final List subList(int i, int i2) {
        BaseList.checkRangeIndexes(i, i2, this.size);
        int offset = this.offset;
        // Nested ranges are rebased onto the source. Example: a view at offset 3 asked for
        // subList(1, 4) covers source indexes 4 up to 7.
        return new OffsetList(this.source, i + offset, offset + i2);
    }
}
