/*
 * Holds a fixed palette of RGBA colours, several of them translucent, plus a GridProjector and an
 * optional ShapeBatch that release frees.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

public final class ThemeColors implements Releasable {
    public ShapeBatch activeSubscription;
    public final GridProjector palette = new GridProjector(8);
    public final Color deepGreen = new Color(0.23f, 0.38f, 0.22f, 1.0f);
    public final Color earthBrown = new Color(0.38f, 0.22f, 0.1f, 1.0f);
    public final Color darkGreen = new Color(0.12f, 0.3f, 0.14f, 1.0f);
    public final Color oliveGreen = new Color(0.36f, 0.42f, 0.13f, 1.0f);
    public final Color darkBrown = new Color(0.3f, 0.18f, 0.08f, 1.0f);
    public final Color goldBrown = new Color(0.7f, 0.54f, 0.25f, 1.0f);
    public final Color amberGold = new Color(0.78f, 0.61f, 0.26f, 1.0f);
    public final Color mossGreen = new Color(0.32f, 0.67f, 0.34f, 0.32f);
    public final Color spruceGreen = new Color(0.12f, 0.2f, 0.12f, 0.82f);
    public final Color slateGray = new Color(0.26f, 0.27f, 0.28f, 1.0f);
    public final Color fogGray = new Color(0.4f, 0.42f, 0.42f, 0.72f);

    @Override // unnamed.Releasable
    public final void release() {
        // Releases the held batch if there is one and drops the reference, so a second release
        // does nothing until a new batch is assigned.
        ShapeBatch subscription = this.activeSubscription;
        if (subscription != null) {
            subscription.release();
        }
        this.activeSubscription = null;
    }
}
