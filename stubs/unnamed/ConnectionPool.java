// Stand-in for okhttp's internal connection pool fields (the lock and the connections by address).
// Only an unreached case of DispatchLambda2 (15) uses it.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class ConnectionPool {
    public final ReentrantLock lock = new ReentrantLock();
    public final Map connections = new HashMap();
}
