// Stands in for androidx.collection's ArrayMap (obfuscated name kept): SimpleArrayMap plus the
// collection helpers its key set uses, i (containsAll) and j (removeAll).
package unnamed;

import java.util.Collection;

public class il extends gm2 {
    public final boolean i(Collection collection) {
        for (Object element : collection) {
            if (!containsKey(element)) {
                return false;
            }
        }
        return true;
    }

    /** Removes every key in the collection; true when the map changed. */
    public final boolean j(Collection collection) {
        int size = this.h;
        for (Object element : collection) {
            int index = c(element);
            if (index >= 0) {
                f(index);
            }
        }
        return size != this.h;
    }
}
