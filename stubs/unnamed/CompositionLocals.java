// Stand-in for reading a composition local from a node. Only an unreached case of DispatchLambda2
// (24) calls it; nothing is provided there, so it reads nothing.
package unnamed;

public final class CompositionLocals {
    private CompositionLocals() {
    }

    public static Object readCompositionLocal(Object node, CompositionKey key) {
        return null;
    }
}
