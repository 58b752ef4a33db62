package unnamed;

/**
 * Shows one icon drawable at its own size.
 */
public class IconImage extends LayoutGroup {
    public final Drawable drawable;

    public IconImage(Drawable drawable) {
        this.drawable = drawable;
        touchable = NOT_TOUCHABLE;
        setSize(getPrefWidth(), getPrefHeight());
    }

    @Override
    public float getPrefWidth() {
        return drawable == null ? 0 : drawable.getMinWidth();
    }

    @Override
    public float getPrefHeight() {
        return drawable == null ? 0 : drawable.getMinHeight();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (drawable != null) {
            batch.setColor(tint.r, tint.g, tint.b, tint.a * parentAlpha);
            drawable.draw(batch, x, y, width, height);
        }
    }
}
