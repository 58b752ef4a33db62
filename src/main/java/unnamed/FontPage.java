package unnamed;

/**
 * A file of the UI bundle: path, checksum, size in bytes (-1 when not declared) and, for images,
 * the declared width and height (null when not declared).
 */
public final class FontPage {
    public final String path;
    public final String checksum;
    public final long bytes;
    public final Integer width;
    public final Integer height;

    public FontPage(String path, String checksum, long bytes, Integer width, Integer height) {
        this.path = path;
        this.checksum = checksum;
        this.bytes = bytes;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FontPage)) {
            return false;
        }
        FontPage that = (FontPage) other;
        return path.equals(that.path) && checksum.equals(that.checksum) && bytes == that.bytes
                && java.util.Objects.equals(width, that.width) && java.util.Objects.equals(height, that.height);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(path, checksum, bytes, width, height);
    }

    @Override
    public String toString() {
        return "FontPage(path=" + path + ", checksum=" + checksum + ", bytes=" + bytes + ", width=" + width + ", height=" + height + ")";
    }
}
