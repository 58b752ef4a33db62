// Stands in for libGDX scene2d's BaseDrawable: a drawable with stored padding and minimum size
// that draws nothing itself.
package unnamed;

public class DrawableBase implements Drawable {
    public float leftPad;
    public float rightPad;
    public float topPad;
    public float bottomPad;
    public float minWidth;
    public float minHeight;

    @Override
    public void draw(Batch batch, float x, float y, float width, float height) {
    }

    @Override
    public float getLeftWidth() {
        return leftPad;
    }

    @Override
    public float getRightWidth() {
        return rightPad;
    }

    @Override
    public float getTopHeight() {
        return topPad;
    }

    @Override
    public float getBottomHeight() {
        return bottomPad;
    }

    @Override
    public float getMinWidth() {
        return minWidth;
    }

    @Override
    public float getMinHeight() {
        return minHeight;
    }

    public void setLeftWidth(float leftWidth) {
        leftPad = leftWidth;
    }

    public void setRightWidth(float rightWidth) {
        rightPad = rightWidth;
    }

    public void setTopHeight(float topHeight) {
        topPad = topHeight;
    }

    public void setBottomHeight(float bottomHeight) {
        bottomPad = bottomHeight;
    }
}
