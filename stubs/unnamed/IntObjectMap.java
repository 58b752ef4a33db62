// Stands in for androidx.collection's MutableIntObjectMap: objects by int key.
package unnamed;

import java.util.HashMap;

public final class IntObjectMap {
    public final HashMap<Integer, Object> map;

    public IntObjectMap(int capacity) {
        this.map = new HashMap<>(capacity);
    }

    public void put(int key, Object value) {
        map.put(key, value);
    }
}
