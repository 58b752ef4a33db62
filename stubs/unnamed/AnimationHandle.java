// Stands in for the handle an AnimationNode keeps to the AnimationSpecKey that created it.
package unnamed;

public final class AnimationHandle {
    public final AnimationSpecKey key;

    public AnimationHandle(AnimationSpecKey key) {
        this.key = key;
    }
}
