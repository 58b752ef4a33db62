// Stands in for androidx.window's WindowMetricsCalculator as its window-context form: the metrics of
// the window a context shows.
package unnamed;

import android.content.ContextWrapper;

public interface WindowProvider {
    WindowBoundsInfo createWindowInfo(ContextWrapper environment, WindowOptions attrs);
}
