// Stand-in for a growable object array list (items and size read directly). Only an unreached branch of
// TaskRunner (drainQueue, case 8) uses it.
package unnamed;

import java.util.Arrays;

public class TaskList {
    public Object[] items = new Object[16];
    public int size;

    public void addAll(Object[] source, int from, int count) {
        if (size + count > items.length) {
            items = Arrays.copyOf(items, Math.max(items.length * 2, size + count));
        }
        System.arraycopy(source, from, items, size, count);
        size += count;
    }

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
