// Stands in for androidx.collection's ObjectListMutableList: the List view of a MutableObjectList
// (this code's ObjectArrayList), reading its live slots.
package unnamed;

import java.util.AbstractList;

public final class ObjectListView extends AbstractList {
    public final int kind;
    public final ObjectArrayList owner;

    public ObjectListView(int kind, ObjectArrayList owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= owner.size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (owner.size - 1));
        }
        return owner.elements[index];
    }

    @Override
    public int size() {
        return owner.size;
    }
}
