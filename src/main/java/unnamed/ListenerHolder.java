/*
 * Keeps listeners in a copy-on-write set, plus a volatile cached snapshot.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerHolder {

    public final CopyOnWriteArraySet listeners;
    public volatile ListenerSnapshot cachedListener;

    public ListenerHolder() {
        this.listeners = new CopyOnWriteArraySet();
    }
}
