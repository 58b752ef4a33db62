// Stands in for a listener list guarded by its own lock (KeyEventActionHandler, kind 2, removes one).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListenerRegistry {
    public final Object lock = new Object();
    public final List entries = new ArrayList();
}
