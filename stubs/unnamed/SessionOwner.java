// Stands in for a holder of a session whose buffered state flush writes out (ObjectHolder's
// unreached flushing role).
package unnamed;

public final class SessionOwner {
    public Session session;

    /** The held session: flush writes its buffered state out. */
    public interface Session {
        void flush();
    }
}
