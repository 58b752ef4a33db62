// Stands in for libGDX's ShapeRenderer. Drawing to GL is a plain stand-in: shapes between begin and
// end are only counted.
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;

public final class ShapeBatch {
    public final Color color = new Color(1f, 1f, 1f, 1f);
    public final Matrix4 projection = new Matrix4();
    public final Matrix4 transformMatrix = new Matrix4();
    public boolean matrixDirty;
    public int shapeType = -1;
    public int shapeCount;

    public void begin(int type) {
        if (shapeType != -1) {
            throw new IllegalStateException("Call end() before beginning a new shape batch.");
        }
        shapeType = type;
        shapeCount = 0;
        matrixDirty = false;
    }

    public void end() {
        shapeType = -1;
    }

    private void check() {
        if (shapeType == -1) {
            throw new IllegalStateException("begin must be called first.");
        }
        shapeCount++;
    }

    public void triangle(float x1, float y1, float x2, float y2, float x3, float y3) {
        check();
    }

    public void rect(float x, float y, float width, float height) {
        check();
    }

    public void circle(float x, float y, float radius, int segments) {
        if (segments <= 0) {
            throw new IllegalArgumentException("segments must be > 0.");
        }
        check();
    }

    public void line(float x1, float y1, float x2, float y2, float width) {
        check();
    }

    /**
     * Releases the renderer; it is not used afterwards.
     */
    public void release() {
        shapeType = -1;
    }
}
