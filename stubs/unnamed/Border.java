// Stands in for androidx.compose.foundation.BorderModifierNodeElement: a 1 dp outline of the shape,
// drawn over the content when visible.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class Border extends BoundElement<Border> {
    public final ShapeSpec shape;
    public final boolean visible;
    public final long color;

    public Border(ShapeSpec shape, boolean visible, long color, long disabledColor) {
        super(Node::new);
        this.shape = shape;
        this.visible = visible;
        this.color = color;
    }

    static final class Node extends ElementNode<Border> implements ModifierNode.Draw {
        @Override
        public void draw(Canvas canvas, int width, int height, float density, Runnable drawContent) {
            drawContent.run();
            if (!element.visible) {
                return;
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(HashSeed.toArgb(element.color));
            Path path = new Path();
            element.shape.outline(path, width, height, density);
            canvas.drawPath(path, paint);
        }
    }
}
