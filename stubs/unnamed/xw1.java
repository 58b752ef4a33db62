// Stands in for Compose's LocalOverscrollFactory (xw1.a), the composition local of the overscroll
// factory.
package unnamed;

public final class xw1 {
    public static final ScopeKey a = new ScopeKey(0, () -> null);

    private xw1() {
    }
}
