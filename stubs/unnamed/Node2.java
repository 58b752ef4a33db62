// Stand-in for Compose's Modifier.Node as the hit-test and lookup code reads it: ModifierNode's node (node, attached)
// with its child and kind sets and its coroutine scope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class Node2 extends ModifierNode {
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

    /** Modifier.Node.shouldAutoInvalidate: whether the node is drawn again whenever it is updated. */
    public boolean usesLayer() {
        return true;
    }

    /** Called when a reused node is reset (Modifier.Node.onReset). */
    public void onReset() {
    }
}
