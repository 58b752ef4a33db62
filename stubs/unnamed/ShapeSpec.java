// Stands in for androidx.compose.ui.graphics.Shape (with RectangleShape).
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public interface ShapeSpec {
    ShapeSpec RECTANGLE = (path, width, height, density) -> path.addRect(new RectF(0, 0, width, height), Path.Direction.CW);

    /** Adds the outline of this shape, at the given size in px, to path. */
    void outline(Path path, float width, float height, float density);
}
