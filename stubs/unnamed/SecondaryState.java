// Stands in for a focusable node's delegated focused-bounds node; getState() is the node it belongs to.
// Only UiSkinLoader mode 1 (nothing builds it) uses it.
package unnamed;

public final class SecondaryState {
    private final FocusableNode node;

    public SecondaryState(FocusableNode node) {
        this.node = node;
    }

    public FocusableNode getState() {
        return node;
    }
}
