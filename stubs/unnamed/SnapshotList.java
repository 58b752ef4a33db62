// Stands in for libGDX's SnapshotArray as MainActivity builds it: ordered, with a starting capacity
// and a factory for its typed backing arrays.
package unnamed;

import com.badlogic.gdx.utils.SnapshotArray;

public final class SnapshotList extends SnapshotArray {
    public SnapshotList(boolean ordered, int capacity, ObjectFactory arrays) {
        super(ordered, capacity, arrays.get(0).getClass().getComponentType());
    }
}
