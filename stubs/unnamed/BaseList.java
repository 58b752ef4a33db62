// Stands in for the read-only list base this code's list views extend (kotlin's AbstractList
// under an R8-merged constructor taking the subclass kind), with AbstractList.Companion's index
// checks.
package unnamed;

import kotlin.collections.AbstractList;

public abstract class BaseList extends AbstractList {
    public final int kind;

    public BaseList(int kind) {
        this.kind = kind;
    }

    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
