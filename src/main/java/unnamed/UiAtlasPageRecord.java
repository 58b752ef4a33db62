/*
 * Immutable record of one atlas page, holding its file, its pixel width and height, and a byte
 * count. Equality is by value over all four fields.
 */
package unnamed;

public final class UiAtlasPageRecord {
    public final FontPage file;
    public final int width;
    public final int height;
    public final long gpuBytesRgba8888;

    public UiAtlasPageRecord(FontPage file, int width, int height, long gpuBytesRgba8888) {
        this.file = file;
        this.width = width;
        this.height = height;
        this.gpuBytesRgba8888 = gpuBytesRgba8888;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UiAtlasPageRecord) {
                UiAtlasPageRecord that = (UiAtlasPageRecord) other;
                // The file is compared with equals, so distinct but equal file objects match. The
                // three numbers must match exactly.
                if (this.file.equals(that.file) && this.width == that.width && this.height == that.height && this.gpuBytesRgba8888 == that.gpuBytesRgba8888) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the file, width and height through HashUtil.combine, then adds the byte count's
        // Long hash. It uses the same four fields that equals compares.
        return Long.hashCode(this.gpuBytesRgba8888) + HashUtil.combine(this.height, HashUtil.combine(this.width, this.file.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "UiAtlasPageRecord(file=" + this.file + ", width=" + this.width + ", height=" + this.height + ", gpuBytesRgba8888=" + this.gpuBytesRgba8888 + ")";
    }
}
