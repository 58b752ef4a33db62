package unnamed;

import java.util.Set;
import java.util.function.UnaryOperator;

/**
 * Replaces the session's keys and keeps its id.
 */
public final class SessionKeysUpdate implements UnaryOperator {
    public final Set keys;

    public SessionKeysUpdate(Set keys) {
        this.keys = keys;
    }

    @Override
    public Object apply(Object state) {
        return new SessionState(((SessionState) state).id, keys);
    }
}
