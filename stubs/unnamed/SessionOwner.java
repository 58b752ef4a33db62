// Stands in for a holder of a session whose buffered state flush writes out.
package unnamed;

import java.io.Flushable;

public final class SessionOwner {
    public Flushable session;
}
