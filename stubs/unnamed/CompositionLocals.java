// Stand-in for reading a composition local from a node, and for the account's composition local key
// (ACCOUNT_KEY). Only an unreached case of DispatchLambda2 (24) calls it; nothing is provided there, so
// it reads nothing.
package unnamed;

public final class CompositionLocals {
    public static final ScopeKey ACCOUNT_KEY = new ScopeKey(1, () -> null);

    private CompositionLocals() {
    }

    public static Object readCompositionLocal(Object node, ScopeKey key) {
        return null;
    }
}
