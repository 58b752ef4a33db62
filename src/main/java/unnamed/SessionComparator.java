package unnamed;

import java.util.Comparator;

/**
 * Orders sessions by a previous comparator, then (kind 1) by the most recent use first, or
 * (kind 0) by id, so the order is total.
 */
public final class SessionComparator implements Comparator<SessionInfo> {
    public final int kind;
    public final Comparator<SessionInfo> previous;

    public SessionComparator(int kind, Comparator<SessionInfo> previous) {
        this.kind = kind;
        this.previous = previous;
    }

    @Override
    public int compare(SessionInfo a, SessionInfo b) {
        int result = previous.compare(a, b);
        if (result != 0) {
            return result;
        }
        return kind == 1 ? b.lastUsedAt.compareTo(a.lastUsedAt) : a.id.compareTo(b.id);
    }
}
