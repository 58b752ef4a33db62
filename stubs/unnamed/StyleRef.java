// Stands in for a nine-patch painter over an atlas region: split gives the stretchable middle
// as left, right, top and bottom insets in px; the corners keep their size.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import java.util.List;

public final class StyleRef extends Painter {
    public final List split;

    public StyleRef(Cache image, List split) {
        super(image);
        this.split = split;
    }

    private int inset(int index) {
        return split != null && split.size() == 4 ? ((Number) split.get(index)).intValue() : 0;
    }

    @Override
    public void draw(Canvas canvas, int width, int height, float alpha, float density) {
        int w = intrinsicWidth();
        int h = intrinsicHeight();
        int left = inset(0);
        int right = inset(1);
        int top = inset(2);
        int bottom = inset(3);
        if (left + right >= w || top + bottom >= h || left + right > width || top + bottom > height) {
            super.draw(canvas, width, height, alpha, density);
            return;
        }
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(Math.round(alpha * 255));
        int[] srcX = {0, left, w - right, w};
        int[] srcY = {0, top, h - bottom, h};
        int[] dstX = {0, left, width - right, width};
        int[] dstY = {0, top, height - bottom, height};
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                if (srcX[column + 1] > srcX[column] && srcY[row + 1] > srcY[row]) {
                    canvas.drawBitmap(bitmap(), new Rect(srcX[column], srcY[row], srcX[column + 1], srcY[row + 1]),
                            new RectF(dstX[column], dstY[row], dstX[column + 1], dstY[row + 1]), paint);
                }
            }
        }
    }
}
