// Stands in for Compose animation's ExitTransition (ScrollableStateContent's ItemState.priority);
// DEFAULT is ExitTransition.None.
package unnamed;

public final class ScrollPriority {
    public static final ScrollPriority DEFAULT = new ScrollPriority();
}
