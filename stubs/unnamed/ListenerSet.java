// Stand-in for a listener set that releases one listener. Only an unreached branch of SwitchLambda
// (case 8) uses it.
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerSet extends CopyOnWriteArraySet {
    public void release(Listener listener) {
        remove(listener);
    }
}
