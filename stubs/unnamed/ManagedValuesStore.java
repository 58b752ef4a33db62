// Stands in for Compose's retained-values store: it is entered into one composition at a time and
// keeps its values until disposed.
package unnamed;

import java.util.LinkedHashMap;

public final class ManagedValuesStore {
    public final LinkedHashMap values = new LinkedHashMap();
    public boolean entered;
    public boolean disposed;

    /** Values kept from an earlier composition stay available to the new one. */
    public void enter() {
        this.disposed = false;
    }
}
