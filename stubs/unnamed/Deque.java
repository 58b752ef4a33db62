// Stands in for kotlin.collections.ArrayDeque as the files use it (a public size field).
package unnamed;

import java.util.ArrayDeque;

/** A first-in first-out queue with its element count readable as a field. */
public final class Deque {
    private final ArrayDeque<Object> items = new ArrayDeque<>();
    public int size;

    public void addLast(Object item) {
        items.addLast(item);
        size = items.size();
    }

    public Object removeFirst() {
        Object first = items.removeFirst();
        size = items.size();
        return first;
    }

    public void clear() {
        items.clear();
        size = 0;
    }
}
