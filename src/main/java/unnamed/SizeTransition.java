/*
 * Animates a target's width and height from values captured in onStart down to zero. onStart must
 * run before applyFraction, because the start fields default to 0 and the transition would
 * otherwise stay at zero size.
 */
package unnamed;

public final class SizeTransition extends FloatAnimator2 {
    public float startHeight;
    public float startWidth;

    @Override
    public final void onStart() {
        AlphaState target = this.target;
        this.startWidth = target.width;
        this.startHeight = target.height;
    }

    // interpolates from the captured start size towards zero
    @Override
    public final void applyFraction(float fraction) {
        float height;
        float width;
        // Fractions 0 and 1 produce the exact endpoints. Between them the size falls linearly, so
        // a start width of 100 at fraction 0.25 gives 75.
        if (fraction == 0f) {
            width = this.startWidth;
            height = this.startHeight;
        } else if (fraction == 1f) {
            width = 0f;
            height = 0f;
        } else {
            height = this.startHeight;
            height = (0f - height) * fraction + height;
            width = this.startWidth;
            width = (0f - width) * fraction + width;
        }

        AlphaState target = this.target;
        // Writes to the target only when width or height changes.
        if (target.width == width && target.height == height) {
            return;
        }

        target.width = width;
        target.height = height;
    }
}
