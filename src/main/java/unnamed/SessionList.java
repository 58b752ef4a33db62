package unnamed;

import java.time.Instant;
import java.util.List;

/** One page of the account's active sessions (GET /v1/sessions), sorted for display. */
public final class SessionList {
    public final Instant serverTime;
    public final List<SessionInfo> sessions;
    public final String nextCursor;

    public SessionList(Instant serverTime, List<SessionInfo> sessions, String nextCursor) {
        this.serverTime = serverTime;
        this.sessions = sessions;
        this.nextCursor = nextCursor;
    }
}
