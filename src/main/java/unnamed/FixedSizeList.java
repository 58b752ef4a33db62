/*
 * Adapts a list to AbstractList by routing size to elementCount and index removal to removeAt,
 * both supplied by subclasses.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import kotlin.jvm.internal.markers.KMutableList;

public abstract class FixedSizeList extends AbstractList implements List, KMutableList {
    public FixedSizeList() {}

    /**
     * The int argument is ignored.
     */
    public FixedSizeList(int i) {}

    public abstract int elementCount();

    public abstract Object removeAt(int index);

    @Override
    public final int size() {
        return elementCount();
    }

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }
}
