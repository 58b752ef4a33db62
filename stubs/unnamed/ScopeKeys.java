// Stand-in for a composition local key whose default is ValueProvider2 kind 19. Only that unreached kind
// reads it.
package unnamed;

public final class ScopeKeys {
    public static final ScopeKey DEFAULT = new ScopeKey(1, new ValueProvider2(19));

    private ScopeKeys() {
    }
}
