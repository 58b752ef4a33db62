/*
 * Fades the target's tint alpha in a straight line from its value at start to zero as the fraction
 * n goes from 0 to 1.
 */
package unnamed;

public final class AlphaAnimator extends FloatAnimator2
{
    public float startAlpha;
    
    @Override
    public final void onStart() {
        this.startAlpha = this.target.tint.a;
    }
    
    @Override
    public final void onUpdate(final float n) {
        float startAlpha;
        if (n == 0.0f) {
            startAlpha = this.startAlpha;
        }
        else if (n == 1.0f) {
            startAlpha = 0.0f;
        }
        else {
            final float start = this.startAlpha;
            // Example: start 0.8 and n 0.25 give 0.25 × -0.8 + 0.8 = 0.6.
            startAlpha = n * (0.0f - start) + start;
        }
        if (this.target.tint.a != startAlpha) {
            this.target.tint.a = startAlpha;
        }
    }
}
