// Stands in for Compose's AnimationSpecKt.spring (E; bit 2 of mask keeps the default visibility
// threshold).
package unnamed;

public final class mx2 {
    private mx2() {
    }

    public static kq2 E(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new kq2(dampingRatio, stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }
}
