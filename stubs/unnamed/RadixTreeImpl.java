// Stands in for androidx.lifecycle's Lifecycle; holds its event observer type
// (LifecycleEventObserver).
package unnamed;

public final class RadixTreeImpl {
    private RadixTreeImpl() {
    }

    public interface Callback extends TreeListener {
        void onEvent(TreeNode source, LifecycleEvent event);
    }
}
