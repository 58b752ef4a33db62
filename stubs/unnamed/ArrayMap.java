// Stands in for androidx.collection's ArrayMap: a SimpleArrayMap with the collection helpers its
// key set uses (i = containsAll, j = removeAll).
package unnamed;

import java.util.Collection;

public class ArrayMap extends SimpleArrayMap {
    public boolean i(Collection collection) {
        for (Object element : collection) {
            if (!containsKey(element)) {
                return false;
            }
        }
        return true;
    }

    public boolean j(Collection collection) {
        int size = h;
        for (Object element : collection) {
            int index = c(element);
            if (index >= 0) {
                f(index);
            }
        }
        return size != h;
    }
}
