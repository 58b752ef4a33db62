package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * setOf(element): an immutable one-element set.
 */
public final class SetUtils {
    private SetUtils() {
    }

    public static Set setOf(Object element) {
        return Collections.singleton(element);
    }
}
