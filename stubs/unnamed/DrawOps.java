// Stands in for DrawScope.drawRoundRect(brush, topLeft, size, cornerRadius, alpha, style, ...) with
// its default-argument mask: bit 1 omits topLeft (the origin), bit 2 size (the rest of the scope),
// bit 3 the corner radius (none), bit 5 the style (fill). Offsets, sizes and corner radii are packed
// float pairs (x or width in the high 32 bits).
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

public final class DrawOps {
    private DrawOps() {
    }

    public static void drawWithBrush(DrawTarget target, FillBrush brush, long topLeft, long size, long cornerRadius,
            StrokeStyle style, int mask) {
        CanvasDrawScope scope = target.scope;
        float left = (mask & 2) != 0 ? 0f : high(topLeft);
        float top = (mask & 2) != 0 ? 0f : low(topLeft);
        long resolvedSize = scope.size();
        float width = (mask & 4) != 0 ? high(resolvedSize) - left : high(size);
        float height = (mask & 4) != 0 ? low(resolvedSize) - top : low(size);
        float radiusX = (mask & 8) != 0 ? 0f : high(cornerRadius);
        float radiusY = (mask & 8) != 0 ? 0f : low(cornerRadius);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brush.applyTo(paint);
        if ((mask & 0x20) == 0 && style != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.width);
        }
        scope.context.getCanvas().canvas.drawRoundRect(new RectF(left, top, left + width, top + height), radiusX, radiusY, paint);
    }

    private static float high(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float low(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
