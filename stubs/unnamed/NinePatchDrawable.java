// Stands in for libGDX scene2d's NinePatchDrawable.
package unnamed;

/**
 * Its minimum size is the fixed edges of the patch; its padding is the patch's pads (or the
 * edges when the patch has none). It draws the region stretched over the given bounds.
 */
public final class NinePatchDrawable extends DrawableBase {
    public final NinePatchRegion patch;

    public NinePatchDrawable(NinePatchRegion patch) {
        this.patch = patch;
        this.minWidth = patch.left + patch.right;
        this.minHeight = patch.top + patch.bottom;
        this.leftPad = patch.padLeft >= 0 ? patch.padLeft : patch.left;
        this.rightPad = patch.padRight >= 0 ? patch.padRight : patch.right;
        this.topPad = patch.padTop >= 0 ? patch.padTop : patch.top;
        this.bottomPad = patch.padBottom >= 0 ? patch.padBottom : patch.bottom;
    }

    @Override
    public void draw(Batch batch, float x, float y, float width, float height) {
        batch.draw(patch.region, x, y, width, height);
    }
}
