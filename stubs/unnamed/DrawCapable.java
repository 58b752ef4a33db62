// Stands in for Compose's DrawModifierNode as the painter node overrides it: draw on a ContentDrawScope.
package unnamed;

import android.graphics.Canvas;

public interface DrawCapable extends ModifierNode.Draw {
    void drawPainter(DrawTarget scope);

    @Override
    default void draw(Canvas canvas, int width, int height, float density, Runnable drawContent) {
        long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
        drawPainter(new DrawTarget(new CanvasDrawScope(new DrawCanvas(canvas), size), drawContent));
    }
}
