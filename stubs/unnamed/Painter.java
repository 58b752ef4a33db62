// Stands in for androidx.compose.ui.graphics.painter.BitmapPainter (and the Painter type a painter
// node draws): draws an image bitmap scaled into the bounds it is given.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class Painter {
    public final Cache image;

    public Painter(Cache image) {
        this.image = image;
    }

    protected final Bitmap bitmap() {
        return image.bitmap;
    }

    public int intrinsicWidth() {
        return bitmap().getWidth();
    }

    public int intrinsicHeight() {
        return bitmap().getHeight();
    }

    /** The painter's own size (packed width and height float bits). */
    public long intrinsicSize() {
        return ((long) Float.floatToRawIntBits(intrinsicWidth()) << 32) | (Float.floatToRawIntBits(intrinsicHeight()) & 0xFFFFFFFFL);
    }

    /** Draws into the scope's canvas at the given size (packed floats); the color filter is not applied. */
    public void drawTo(DrawTarget scope, long size, float alpha, TintFilter colorFilter) {
        draw(scope.scope.context.getCanvas().canvas, Math.round(Float.intBitsToFloat((int) (size >> 32))),
                Math.round(Float.intBitsToFloat((int) (size & 0xFFFFFFFFL))), alpha, 1f);
    }

    /** Draws into the rectangle 0,0,width,height. */
    public void draw(Canvas canvas, int width, int height, float alpha, float density) {
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(Math.round(alpha * 255));
        canvas.drawBitmap(bitmap(), new Rect(0, 0, intrinsicWidth(), intrinsicHeight()), new RectF(0, 0, width, height), paint);
    }
}
