package unnamed;

import android.graphics.PathMeasure;

public final class PathSegmentReader {
    public final PathMeasure pathMeasure;

    public PathSegmentReader(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }

    public final void extractSegment(float f, float f2, SegmentTarget segmentTarget) {
        // The segment is appended to the target path, not replacing it; true starts it with a
        // moveTo.
        this.pathMeasure.getSegment(f, f2, segmentTarget.path, true);
    }
}
