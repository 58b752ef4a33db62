/*
 * Pairs a navigation dispatcher with a back-pressed dispatcher and requires at least one of them
 * to be non-null.
 */
package unnamed;

public final class DispatcherPair {
    public final BackPressedDispatcher backPressedDispatcher;
    public final NavigationEventDispatcher navigationDispatcher;

    public DispatcherPair(NavigationEventDispatcher navigationDispatcher, BackPressedDispatcher backPressedDispatcher) {
        super();
        this.navigationDispatcher = navigationDispatcher;
        this.backPressedDispatcher = backPressedDispatcher;
        // The conditional yields whichever dispatcher is non-null, so it is null only when both
        // are. If the helper returns, throw null ends the constructor with a NullPointerException.
        if ((navigationDispatcher == null ? backPressedDispatcher : navigationDispatcher) == null) {
            Preconditions.throwIllegalArgumentText("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }
}
