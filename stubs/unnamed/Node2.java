// Stand-in for Compose's Modifier.Node as the hit-test and lookup code reads it. Only unreached code
// (ServiceHelper's hit test, InternalUtils' node lookup) uses it.
package unnamed;

public class Node2 {
    public boolean isAttached;
    public int kindSet;
    public int aggregateChildKindSet;
    public Node2 child;
}
