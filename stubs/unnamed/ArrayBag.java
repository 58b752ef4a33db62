// Stands in for libGDX's Array under the name the engine code uses: the real gdx Array with the
// (capacity, ordered) constructor order of its callers and removeAt for removeIndex.
package unnamed;

import com.badlogic.gdx.utils.Array;

public class ArrayBag extends Array {
    public ArrayBag() {
        super();
    }

    public ArrayBag(int capacity, boolean ordered) {
        super(ordered, capacity);
    }

    public Object removeAt(int index) {
        return removeIndex(index);
    }
}
