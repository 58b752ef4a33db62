// Stands in for androidx.collection's SimpleArrayMap: keys and values in insertion order, looked up
// by index (h = size, e = keyAt, c = indexOfKey, f = removeAt).
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public class SimpleArrayMap {
    public final ArrayList<Object> keys = new ArrayList<>();
    public final ArrayList<Object> values = new ArrayList<>();
    public int h;

    public int c(Object key) {
        for (int i = 0; i < h; i++) {
            if (Objects.equals(keys.get(i), key)) {
                return i;
            }
        }
        return -1;
    }

    public Object e(int index) {
        return keys.get(index);
    }

    public Object f(int index) {
        Object value = values.remove(index);
        keys.remove(index);
        h--;
        return value;
    }

    public Object put(Object key, Object value) {
        int index = c(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        h++;
        return null;
    }

    public boolean containsKey(Object key) {
        return c(key) >= 0;
    }

    public boolean isEmpty() {
        return h == 0;
    }

    public void clear() {
        keys.clear();
        values.clear();
        h = 0;
    }
}
