package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The empty set of world input keys.
 */
public final class EmptyKeys {
    public static final Set INSTANCE = Collections.emptySet();

    private EmptyKeys() {
    }
}
