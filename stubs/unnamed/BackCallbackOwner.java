// Stand-in for the owner of back callbacks on a navigation event dispatcher (its listener list) and
// for handing a callback to a dispatcher's engine. Only an unreached branch of SwitchLambda (case 5)
// uses it.
package unnamed;

import java.util.ArrayList;

public class BackCallbackOwner {
    public final ArrayList listeners = new ArrayList();

    public static void submit(Object engine, Object callback) {
    }
}
