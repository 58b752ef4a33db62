/*
 * Draws one image region scaled to cover its bounds while keeping its aspect ratio. Each act
 * resizes the bounds to the stage viewport when the drawable sits directly under the stage root,
 * and to its parent otherwise. Overflow is centred horizontally. Vertically it is centred, or
 * pinned to the top edge when fitMode has bit 2 set.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

public final class AspectFitDrawable extends AlphaState {
    public final ImageRegion aspect;
    public final int fitMode;

    public AspectFitDrawable(ImageTexture textureRegion, int fit) {
        super();
        textureRegion.getClass();
        ImageRegion cached = new ImageRegion(textureRegion);
        this.aspect = cached;
        this.fitMode = fit;
        this.touchable = 2;
    }

    @Override
    public final void act(float delta) {
        super.act(delta);
        UiStage group = this.stage;
        // With no stage, or with any parent other than the root, the parent's size is used. With
        // no parent, the bounds stay as they are.
        if (group == null || this.parent != group.root) {
            AlphaState target = this.parent;
            if (target != null) {
                setBounds(0.0f, 0.0f, target.width, target.height);
                return;
            }
            return;
        }
        WorldViewport rect = group.viewport;
        setBounds(0.0f, 0.0f, rect.width, rect.height);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        batch.getClass();
        Color col = batch.currentColor;
        float w = this.width;
        // A zero or negative size draws nothing, which also keeps w / h from dividing by zero.
        if (w <= 0.0f) {
            return;
        }
        float h = this.height;
        if (h <= 0.0f) {
            return;
        }
        ImageRegion aspectRatio = this.aspect;
        float ar = (float) aspectRatio.regionWidth / aspectRatio.regionHeight;
        float rr = w / h;
        // Example: a 200x100 box and a 100x100 region give rr 2 > ar 1, so the image is drawn at
        // 200x200. dstY is y - 50 when centred, or y - 100 with bit 2, which puts the image's top
        // at y + h.
        float dstW = rr > ar ? w : h * ar;
        float dstH = rr > ar ? w / ar : h;
        float dstX = this.x + ((w - dstW) / 2.0f);
        float dstY = (this.fitMode & 2) != 0 ? (this.y + h) - dstH : this.y + ((h - dstH) / 2.0f);
        // The batch colour is copied and then replaced by the tint times parentAlpha for the draw.
        // Afterwards it is restored both in the Color object and in packedColor.
        Color prevCol = new Color();
        prevCol.set(col);
        Color tc = this.tint;
        batch.setColor(tc.r, tc.g, tc.b, tc.a * parentAlpha);
        batch.draw(aspectRatio, dstX, dstY, dstW, dstH);
        col.set(prevCol);
        batch.packedColor = prevCol.toFloatBits();
    }
}
