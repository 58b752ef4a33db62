// Stands in for Compose UI's LayoutAwareModifierNode: told when the node's measured size changes.
package unnamed;

public interface ContentHost {
    default void onSizeChanged(long size) {
    }
}
