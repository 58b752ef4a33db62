package unnamed;

/**
 * Drawables shown at another size than authored: borders and minimum sizes are scaled.
 */
public final class DrawableFactory {
    private DrawableFactory() {
    }

    public static Drawable fromRegion(Drawable drawable, float scale) {
        if (drawable == null || scale == 1.0f) {
            return drawable;
        }
        return new Scaled(drawable, scale);
    }

    public static class Scaled implements Drawable {
        public final Drawable drawable;
        public final float scale;

        public Scaled(Drawable drawable, float scale) {
            this.drawable = drawable;
            this.scale = scale;
        }

        @Override
        public void draw(Batch batch, float x, float y, float width, float height) {
            drawable.draw(batch, x, y, width, height);
        }

        @Override
        public float getLeftWidth() {
            return drawable.getLeftWidth() * scale;
        }

        @Override
        public float getRightWidth() {
            return drawable.getRightWidth() * scale;
        }

        @Override
        public float getTopHeight() {
            return drawable.getTopHeight() * scale;
        }

        @Override
        public float getBottomHeight() {
            return drawable.getBottomHeight() * scale;
        }

        @Override
        public float getMinWidth() {
            return drawable.getMinWidth() * scale;
        }

        @Override
        public float getMinHeight() {
            return drawable.getMinHeight() * scale;
        }
    }
}
