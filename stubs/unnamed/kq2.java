// Stands in for Compose's SpringSpec: a spring animation's damping ratio, stiffness and visibility
// threshold.
package unnamed;

public final class kq2 {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    /** spring(visibilityThreshold = visibilityThreshold): no bounce, medium stiffness. */
    public kq2(Object visibilityThreshold) {
        this(1.0f, 1500.0f, visibilityThreshold);
    }

    public kq2(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
