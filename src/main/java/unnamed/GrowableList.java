package unnamed;

import java.util.ArrayList;

/**
 * A list being built (Kotlin's buildList builder).
 */
public final class GrowableList extends ArrayList {
    public GrowableList() {
    }

    public GrowableList(int capacity) {
        super(capacity);
    }
}
