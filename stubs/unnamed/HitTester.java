// Stand-in for a hit test that reports whether it covers a region or a node. Only unreached branches of
// SwitchLambda (cases 10 and 11) use it.
package unnamed;

public interface HitTester {
    boolean containsRegion(HitRegion region);

    boolean containsNode(NodeRef node);
}
