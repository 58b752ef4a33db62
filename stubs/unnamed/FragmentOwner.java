// Stands in for androidx.lifecycle-compose's LifecycleStartStopEffectScope: the lifecycle owner a
// start effect runs in.
package unnamed;

public interface FragmentOwner extends TreeNode {
}
