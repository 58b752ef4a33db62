// Stand-in for Compose's Modifier.Node as the hit-test and lookup code reads it: sm1's node (node, attached)
// with its child and kind sets.
package unnamed;

public class Node2 extends sm1 {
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
