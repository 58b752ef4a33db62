// Stands in for androidx.compose.foundation.shape.RoundedCornerShape (RoundedCornerShapeKt).
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class RoundedShape implements ShapeSpec {
    /** Corner radius in dp. */
    public final float radius;

    public RoundedShape(float radius) {
        this.radius = radius;
    }

    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }

    @Override
    public void outline(Path path, float width, float height, float density) {
        float r = radius * density;
        path.addRoundRect(new RectF(0, 0, width, height), r, r, Path.Direction.CW);
    }
}
