package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The game session the controller delivers messages for: its id and the accessibility keys the
 * current screen exposes. A reset starts the next session id, so messages queued for the old one
 * are dropped.
 */
public final class SessionState {
    public final long id;
    public final Set keys;

    public SessionState(long id, Set keys) {
        this.id = id;
        this.keys = keys;
    }

    /**
     * The keys take their default, the empty set (the mask names the defaulted parameters).
     */
    public SessionState(long id, int defaultsMask) {
        this(id, Collections.emptySet());
    }
}
