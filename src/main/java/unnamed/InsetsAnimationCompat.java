/*
 * Adapts a platform WindowInsetsAnimation to the InsetsAnimationBase type. Every getter and
 * setFraction here forwards to the wrapped object, so alpha, duration, fraction and type mask
 * always come from the platform animation.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationCompat extends InsetsAnimationBase
{
    public final WindowInsetsAnimation animation;
    
    @Override
    public final float getAlpha() {
        return this.animation.getAlpha();
    }
    
    @Override
    public final long getDurationMillis() {
        return this.animation.getDurationMillis();
    }
    
    @Override
    public final float getInterpolatedFraction() {
        return this.animation.getInterpolatedFraction();
    }
    
    @Override
    public final int getTypeMask() {
        return this.animation.getTypeMask();
    }
    
    @Override
    public final void setFraction(final float fraction) {
        this.animation.setFraction(fraction);
    }
    
    public InsetsAnimationCompat(final WindowInsetsAnimation animation) {
        // The superclass gets 0, null and 0L; the overrides above read the wrapped animation
        // instead.
        super(0, null, 0L);
        this.animation = animation;
    }
}
