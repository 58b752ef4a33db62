// Stands in for libGDX's Pixmap as the pixmap loader builds it: the image file and its bytes.
package unnamed;

import java.io.IOException;

public final class FileSource {
    public final AssetFile file;
    public final byte[] bytes;

    public FileSource(AssetFile file) {
        this.file = file;
        try {
            this.bytes = file.readBytes();
        } catch (IOException e) {
            throw new IllegalArgumentException("Couldn't load file: " + file, e);
        }
    }
}
