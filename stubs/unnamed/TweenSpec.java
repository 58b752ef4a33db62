// Stands in for androidx.compose.animation.core.TweenSpec as AnimationSpecs builds it: a duration, an easing
// and the mask of the arguments left at their defaults (2: no delay).
package unnamed;

public final class TweenSpec {
    public final int durationMillis;
    public final Object easing;
    public final int delayMillis;

    public TweenSpec(int durationMillis, Object easing, int defaults) {
        this.durationMillis = durationMillis;
        this.easing = easing;
        this.delayMillis = 0;
    }
}
