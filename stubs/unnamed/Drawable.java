// Stands in for libGDX scene2d's Drawable: something that draws itself into a rectangle and
// reports its padding and minimum size.
package unnamed;

public interface Drawable {
    void draw(Batch batch, float x, float y, float width, float height);

    float getLeftWidth();

    float getRightWidth();

    float getTopHeight();

    float getBottomHeight();

    float getMinWidth();

    float getMinHeight();
}
