package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SingletonSets {
    private SingletonSets() {
    }

    public static Set setOf(Object element) {
        return Collections.singleton(element);
    }
}
