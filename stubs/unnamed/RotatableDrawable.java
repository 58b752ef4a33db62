// Stands in for libGDX scene2d's TransformDrawable: a drawable that can be drawn scaled and rotated.
package unnamed;

public interface RotatableDrawable extends Drawable {
    void drawGlyphs(Batch batch, float x, float y, float originX, float originY, float width, float height,
            float scaleX, float scaleY, float rotation);
}
