// Stands in for Compose's LocalOverscrollFactory (LocalOverscrollFactory.a), the composition local of the overscroll
// factory.
package unnamed;

public final class LocalOverscrollFactory {
    public static final ScopeKey a = new ScopeKey(0, () -> null);

    private LocalOverscrollFactory() {
    }
}
