package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * An insertion-ordered set of strings kept as the keys of backingMap.
 */
public final class PathSet extends AbstractSet {
    public final LinkedHashMap backingMap = new LinkedHashMap();

    @Override
    public boolean add(Object element) {
        return backingMap.put(element, Boolean.TRUE) == null;
    }

    @Override
    public boolean contains(Object element) {
        return backingMap.containsKey(element);
    }

    @Override
    public Iterator iterator() {
        return backingMap.keySet().iterator();
    }

    @Override
    public int size() {
        return backingMap.size();
    }
}
