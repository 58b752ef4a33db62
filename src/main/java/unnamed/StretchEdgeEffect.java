/*
 * An Android EdgeEffect that records the display density at construction. It zeroes its
 * pullDistance field whenever a pull, release or absorb event arrives, then passes the event on to
 * the platform implementation.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class StretchEdgeEffect extends EdgeEffect {
    public final float density;
    public float pullDistance;

    @Override
    public final void onAbsorb(int velocity) {
        pullDistance = 0.0f;
        super.onAbsorb(velocity);
    }

    @Override
    public final void onPull(float deltaDistance, float displacement) {
        pullDistance = 0.0f;
        super.onPull(deltaDistance, displacement);
    }

    @Override
    public final void onPull(float deltaDistance) {
        pullDistance = 0.0f;
        super.onPull(deltaDistance);
    }

    @Override
    public final void onRelease() {
        pullDistance = 0.0f;
        super.onRelease();
    }

    public StretchEdgeEffect(final Context context) {
        super(context);
        // The density comes from the context through CursorUtil, and the 1.0f factor leaves it
        // unchanged.
        density = CursorUtil.of(context).density * 1.0f;
    }
}
