// Stands in for androidx.window's WindowBoundsCalculator: the bounds of an activity's window.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface DisplayProvider {
    Rect getWindowBounds(Activity activity);
}
