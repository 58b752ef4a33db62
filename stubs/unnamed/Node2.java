// Stand-in for Compose's Modifier.Node as the hit-test and lookup code reads it (the node, whether it
// is attached, its child and kind sets). Only unreached code (ServiceHelper's hit test, InternalUtils'
// node lookups) uses it.
package unnamed;

public class Node2 extends sm1 {
    public Node2 node = this;
    public boolean attached;
    public Node2 child;
    public int kinds;
    public int childKinds;

    /** Modifier.Node.shouldAutoInvalidate: whether the node is drawn again whenever it is updated. */
    public boolean usesLayer() {
        return true;
    }

    /** Called when a reused node is reset (Modifier.Node.onReset). */
    public void onReset() {
    }
}
