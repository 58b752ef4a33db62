// Stands in for the modifier node that AnimationSpecKey creates: the node's context, the reverse flag and
// the handle back to the key that made it.
package unnamed;

public final class AnimationNode implements LifecycleHooks {
    public final ModifierContext context;
    public final boolean reverse;
    public final AnimationHandle handle;

    public AnimationNode(ModifierContext context, boolean reverse, AnimationHandle handle) {
        this.context = context;
        this.reverse = reverse;
        this.handle = handle;
    }
}
