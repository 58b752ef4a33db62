// Stands in for Compose UI's AndroidPath: wraps the android.graphics.Path segments are written to.
package unnamed;

import android.graphics.Path;

public final class SegmentTarget {
    public final Path path;

    public SegmentTarget(Path path) {
        this.path = path;
    }
}
