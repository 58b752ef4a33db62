// Stands in for the store an ItemProvider reads by index.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemStore {
    public final List<Object> items = new ArrayList<>();

    public Object itemAt(int index) {
        return items.get(index);
    }
}
