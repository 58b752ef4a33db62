// Stands in for Compose's AnimationSpecKt.spring (E; bit 2 of mask keeps the default visibility
// threshold).
package unnamed;

public final class AnimationSpecKt {
    private AnimationSpecKt() {
    }

    public static SpringSpec E(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SpringSpec(dampingRatio, stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }
}
