package unnamed;

import java.util.Collections;
import java.util.function.UnaryOperator;

/**
 * Moves the session on to the next id with no keys.
 */
public final class ResetSession implements UnaryOperator {
    @Override
    public Object apply(Object state) {
        return new SessionState(((SessionState) state).id + 1, Collections.emptySet());
    }
}
