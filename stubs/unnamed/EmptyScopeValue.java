// Stand-in for the empty value a composition local provides by default. Only an unreached kind of
// ValueProvider2 (19) uses it.
package unnamed;

public final class EmptyScopeValue {
    public static final EmptyScopeValue INSTANCE = new EmptyScopeValue();

    private EmptyScopeValue() {
    }
}
