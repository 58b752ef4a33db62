// Stands in for Compose's FloatTweenSpec: a tween of a duration after a delay (both in
// milliseconds), eased by its SpecConfig.
package unnamed;

public final class DelaySpec {
    public final int durationMillis;
    public final int delayMillis;
    public final SpecConfig easing;

    public DelaySpec(int durationMillis, int delayMillis, SpecConfig easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    /** The value at playTimeMillis between start and end. */
    public float valueAt(long playTimeMillis, float start, float end) {
        long time = Math.max(0L, Math.min(playTimeMillis - delayMillis, durationMillis));
        float fraction = durationMillis == 0 ? 1f : easing.transform((float) time / durationMillis);
        return start + (end - start) * fraction;
    }
}
