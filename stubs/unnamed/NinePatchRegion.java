// Stands in for libGDX's NinePatch: an atlas region cut by its split into stretchable parts.
package unnamed;

/**
 * left/right/top/bottom are the split (the fixed edges in pixels); the pads, when set (>= 0),
 * are the content insets.
 */
public final class NinePatchRegion {
    public final AtlasRegionData region;
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;
    public float padLeft = -1.0f;
    public float padRight = -1.0f;
    public float padTop = -1.0f;
    public float padBottom = -1.0f;

    public NinePatchRegion(AtlasRegionData region, int left, int right, int top, int bottom) {
        this.region = region;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }
}
