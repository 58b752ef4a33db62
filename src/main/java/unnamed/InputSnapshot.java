package unnamed;

import java.util.Set;

/**
 * The world input keys a world screen currently holds.
 */
public final class InputSnapshot {
    public final Set keys;

    public InputSnapshot(Set keys) {
        this.keys = keys;
    }
}
