/*
 * Callback whose onEvent ignores every node and event it receives.
 */
package unnamed;

public final class NoOpCallback implements RadixTreeImpl.Callback {
    @Override
    public final void onEvent(TreeNode t1, LifecycleEvent t2) {}
}
