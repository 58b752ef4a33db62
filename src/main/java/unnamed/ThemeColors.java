package unnamed;

/**
 * Fixed RGBA colors with components from 0 to 1. mossGreen, spruceGreen and fogGray are
 * translucent, with alpha 0.32, 0.82 and 0.72.
 */
public final class ThemeColors implements Releasable {
    public Subscription activeSubscription;
    public final ColorPalette palette = new ColorPalette(8);
    public final Rgba deepGreen = new Rgba(0.23f, 0.38f, 0.22f, 1.0f);
    public final Rgba earthBrown = new Rgba(0.38f, 0.22f, 0.1f, 1.0f);
    public final Rgba darkGreen = new Rgba(0.12f, 0.3f, 0.14f, 1.0f);
    public final Rgba oliveGreen = new Rgba(0.36f, 0.42f, 0.13f, 1.0f);
    public final Rgba darkBrown = new Rgba(0.3f, 0.18f, 0.08f, 1.0f);
    public final Rgba goldBrown = new Rgba(0.7f, 0.54f, 0.25f, 1.0f);
    public final Rgba amberGold = new Rgba(0.78f, 0.61f, 0.26f, 1.0f);
    public final Rgba mossGreen = new Rgba(0.32f, 0.67f, 0.34f, 0.32f);
    public final Rgba spruceGreen = new Rgba(0.12f, 0.2f, 0.12f, 0.82f);
    public final Rgba slateGray = new Rgba(0.26f, 0.27f, 0.28f, 1.0f);
    public final Rgba fogGray = new Rgba(0.4f, 0.42f, 0.42f, 0.72f);

    @Override // unnamed.Releasable
    public final void release() {
        Subscription subscription = this.activeSubscription;
        if (subscription != null) {
            subscription.release();
        }
        this.activeSubscription = null;
    }
}
