// Stands in for Compose animation's EnterTransition (ScrollableStateContent's ItemState.key); the
// enter-exit stand-in (AnimatedEnterExit) shows content without animating it.
package unnamed;

public final class ItemKey {
    public static final ItemKey NONE = new ItemKey();
}
