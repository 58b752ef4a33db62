// Stand-in for Compose's Modifier.Node as the hit-test and lookup code reads it (the node, whether it
// is attached, its child and kind sets, its coroutine scope). Only unreached code (ServiceHelper's hit
// test, InternalUtils' node lookups, PlatformTextInputAdapter's session launch) uses it.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class Node2 extends sm1 {
    public Node2 node = this;
    public boolean attached;
    public Node2 child;
    public int kinds;
    public int childKinds;
    private CoroutineScope scope;

    /** The node's coroutine scope (Modifier.Node.coroutineScope), made on the main dispatcher on first use. */
    public final CoroutineScope coroutineScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(Effects.MAIN);
        }
        return scope;
    }

    /** Called when a reused node is reset (Modifier.Node.onReset). */
    public void onReset() {
    }
}
