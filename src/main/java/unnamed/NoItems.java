package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The empty record list.
 */
public final class NoItems {
    public static final List LIST = Collections.emptyList();

    private NoItems() {
    }
}
