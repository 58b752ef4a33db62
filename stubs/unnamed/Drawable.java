// Stands in for libGDX scene2d's Drawable/BaseDrawable: minimum size, padding and a draw call.
package unnamed;

public abstract class Drawable {
    public float leftWidth;
    public float rightWidth;
    public float topHeight;
    public float bottomHeight;
    public float minWidth;
    public float minHeight;

    public abstract void draw(Batch batch, float x, float y, float width, float height);
}
