// Stands in for Compose's invalidateSemantics on a modifier node (this stand-in has no semantics to
// refresh). Only UiSkinLoader mode 1 (nothing builds it) uses it.
package unnamed;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void reset(FocusableNode node) {
    }
}
