/*
 * Gives every instance made with the same name the same ReentrantLock, kept in a static
 * name-to-lock map, plus an optional FileLock for that name.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public static final fd0 mapLock;
    public static final LinkedHashMap locksByName;
    public final ReentrantLock lock;
    public final FileLock tracker;

    static {
        mapLock = (new fd0(4));
        locksByName = new LinkedHashMap();
    }

    public NamedLock(String uniqueName, boolean enableTracking) {
        LinkedHashMap locks = locksByName;
        ReentrantLock found;
        // Lookup and insert run under mapLock so two constructors racing on a new name end up
        // sharing one lock; entries are never removed here.
        synchronized(mapLock) {
            Object existing = locks.get(uniqueName);
            if (existing == null) {
                ReentrantLock created = new ReentrantLock();
                locks.put(uniqueName, created);
                existing = created;
            }

            found = (ReentrantLock)existing;
        }

        this.lock = found;
        this.tracker = enableTracking ? new FileLock(uniqueName) : null;
    }
}
