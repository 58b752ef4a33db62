// Stands in for libGDX's Pixmap as the pixmap loader builds it: the image file and its bytes.
package unnamed;

import com.badlogic.gdx.graphics.Pixmap;

import java.io.IOException;
import java.nio.ByteBuffer;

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

    /** A blank pixmap of the given size and format, whose pixels a reader fills. */
    public FileSource(int width, int height, Pixmap.Format format) {
        this.file = null;
        int bytesPerPixel = format == Pixmap.Format.RGBA8888 ? 4 : format == Pixmap.Format.RGB888 ? 3
                : format == Pixmap.Format.Alpha || format == Pixmap.Format.Intensity ? 1 : 2;
        this.bytes = new byte[width * height * bytesPerPixel];
    }

    /** The pixel bytes as a buffer over this pixmap's storage. */
    public ByteBuffer pixels() {
        return ByteBuffer.wrap(bytes);
    }
}
