package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * A drawable drawn with the batch colour's alpha multiplied by a fixed alpha.
 */
public final class Drawables {
    private Drawables() {
    }

    public static Drawable withAlpha(Drawable drawable, float alpha) {
        if (alpha == 1.0f) {
            return drawable;
        }
        return new DrawableFactory.Scaled(drawable, 1.0f) {
            @Override
            public void draw(Batch batch, float x, float y, float width, float height) {
                Color color = batch.currentColor;
                float previous = color.a;
                batch.setColor(color.r, color.g, color.b, previous * alpha);
                drawable.draw(batch, x, y, width, height);
                batch.setColor(color.r, color.g, color.b, previous);
            }
        };
    }
}
