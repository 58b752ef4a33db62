// Stands in for androidx.compose.foundation.BackgroundKt (Modifier.background(color, shape)).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class Backgrounds {
    private Backgrounds() {
    }

    static final class Element extends BoundElement<Element> {
        final long color;
        final ShapeSpec shape;

        Element(long color, ShapeSpec shape) {
            super(Node::new);
            this.color = color;
            this.shape = shape;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && ((Element) other).color == color && ((Element) other).shape == shape;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(color) * 31 + shape.hashCode();
        }
    }

    static final class Node extends ElementNode<Element> implements ModifierNode.Draw {
        @Override
        public void draw(Canvas canvas, int width, int height, float density, Runnable drawContent) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(HashSeed.toArgb(element.color));
            Path path = new Path();
            element.shape.outline(path, width, height, density);
            canvas.drawPath(path, paint);
            drawContent.run();
        }
    }

    public static ValueCodec background(ValueCodec modifier, long color, ShapeSpec shape) {
        return modifier.then(new Element(color, shape));
    }
}
