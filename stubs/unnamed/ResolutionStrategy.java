// Stands in for libGDX's FillResolutionStrategy: the GL view fills the space it is given.
package unnamed;

import android.view.View;

public final class ResolutionStrategy {
    public int[] measure(int widthMeasureSpec, int heightMeasureSpec) {
        return new int[]{View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec)};
    }
}
