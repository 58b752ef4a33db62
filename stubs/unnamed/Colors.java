// Stands in for androidx.compose.ui.layout.ContentScale (FillBounds, Fit) and ScaleFactor's Size.times.
package unnamed;

public final class Colors {
    public static final Colors FILL_BOUNDS = new Colors(false);
    public static final Colors FIT = new Colors(true);

    /** Whether the aspect ratio is kept (Fit) or the image is stretched to the bounds. */
    public final boolean keepAspect;

    private Colors(boolean keepAspect) {
        this.keepAspect = keepAspect;
    }

    /** computeScaleFactor: the x and y scale (packed float bits) that takes srcSize into dstSize. */
    public long computeScaleFactor(long srcSize, long dstSize) {
        float scaleX = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float scaleY = Float.intBitsToFloat((int) dstSize) / Float.intBitsToFloat((int) srcSize);
        if (keepAspect) {
            scaleX = scaleY = Math.min(scaleX, scaleY);
        }
        return (long) Float.floatToRawIntBits(scaleX) << 32 | Float.floatToRawIntBits(scaleY) & 0xFFFFFFFFL;
    }

    /** Size times ScaleFactor: each half of size (packed floats) times its scale. */
    public static long scaleSize(long size, long scaleFactor) {
        float width = Float.intBitsToFloat((int) (size >> 32)) * Float.intBitsToFloat((int) (scaleFactor >> 32));
        float height = Float.intBitsToFloat((int) size) * Float.intBitsToFloat((int) scaleFactor);
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
    }
}
