// Stands in for the focused-bounds notification of a focusable node (the observers above it hear of the
// focused node's bounds; there are none here). Only UiSkinLoader mode 1 (nothing builds it) uses it.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SessionUtils {
    private SessionUtils() {
    }

    public static void setDispatcher(FocusableNode node, CoroutineDispatcher dispatcher) {
    }
}
