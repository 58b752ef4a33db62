// Stands in for androidx.compose.ui.graphics.Brush: what sets a paint up to fill a shape.
package unnamed;

import android.graphics.Paint;

public abstract class FillBrush {
    public abstract void applyTo(Paint paint);
}
