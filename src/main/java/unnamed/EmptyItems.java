package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The empty list of menu entries or nodes.
 */
public final class EmptyItems {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyItems() {
    }
}
