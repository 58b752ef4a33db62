// Stands in for androidx.lifecycle-compose's LifecycleResumePauseEffectScope: the lifecycle owner
// a resume effect runs in.
package unnamed;

public interface ResumeOwner extends TreeNode {
}
