// Stands in for Compose animation's ExitTransition (ScrollableStateContent's ItemState.priority);
// DEFAULT is ExitTransition.None; a is its data (TransitionData), which the enter/exit node reads.
package unnamed;

public final class ScrollPriority {
    public static final ScrollPriority DEFAULT = new ScrollPriority();
    public final TransitionData a = new TransitionData();
}
