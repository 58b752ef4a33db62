package unnamed;

import java.util.Comparator;

/**
 * Kind 4 orders pending cues by priority, highest first, and ties by the wrapped comparator.
 */
public final class DelegatingComparator implements Comparator {
    public final int kind;
    public final Comparator next;

    public DelegatingComparator(int kind, Comparator next) {
        this.kind = kind;
        this.next = next;
    }

    @Override
    public int compare(Object a, Object b) {
        int byPriority = Integer.compare(((PendingRequest) b).spec.priority, ((PendingRequest) a).spec.priority);
        return byPriority != 0 ? byPriority : next.compare(a, b);
    }
}
