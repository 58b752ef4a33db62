// Stands in for Compose's invalidateSemantics on a modifier node (this stand-in has no semantics to
// refresh). UiSkinLoader mode 1 (nothing builds it) and ModeAction use it.
package unnamed;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void reset(FocusableNode node) {
    }

    /** invalidateSemantics on a modifier node (ModeAction's text node): the stand-in node has no semantics to refresh. */
    public static void reset(Node2 node) {
    }
}
