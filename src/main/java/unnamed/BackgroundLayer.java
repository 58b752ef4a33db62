package unnamed;

/**
 * One image of a background (path, checksum, bytes and dimensions in file).
 */
public final class BackgroundLayer {
    public final FontPage file;

    public BackgroundLayer(FontPage file) {
        this.file = file;
    }
}
