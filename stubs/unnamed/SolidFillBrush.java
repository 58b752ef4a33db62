// Stands in for androidx.compose.ui.graphics.SolidColor: a brush of one colour.
package unnamed;

import android.graphics.Paint;

public final class SolidFillBrush extends FillBrush {
    public final long color;

    public SolidFillBrush(long color) {
        this.color = color;
    }

    @Override
    public void applyTo(Paint paint) {
        paint.setColor(HashSeed.toArgb(color));
    }
}
