// Stands in for Compose's OverscrollFactory: makes the overscroll effect of a scrolling container.
package unnamed;

public interface OverscrollFactory {
    OverscrollEffect createOverscrollEffect();
}
