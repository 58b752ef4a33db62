// Stands in for libGDX's FileTextureData: the image behind a texture. Decoding reads the PNG header
// for the pixel size; the pixels themselves are only needed by GL, which is a stand-in.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ImageData {
    public final AssetFile file;
    public final int level;
    public final boolean flipped;
    public int width;
    public int height;
    public boolean prepared;

    public ImageData(AssetFile file, int level, boolean flipped) {
        this.file = file;
        this.level = level;
        this.flipped = flipped;
    }

    public static ImageData load(AssetFile file, int level, boolean flipped) {
        return new ImageData(file, level, flipped);
    }

    public boolean isReady() {
        return prepared;
    }

    public void decode() {
        if (prepared) {
            throw new IllegalStateException("Already prepared");
        }
        byte[] header = new byte[24];
        try (InputStream in = file.read()) {
            int read = 0;
            while (read < header.length) {
                int count = in.read(header, read, header.length - read);
                if (count < 0) {
                    break;
                }
                read += count;
            }
            // PNG: 8-byte signature, IHDR length and type, then big-endian width and height.
            if (read < 24 || (header[1] != 'P' || header[2] != 'N' || header[3] != 'G')) {
                throw new IllegalArgumentException("Not a PNG image: " + file);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Couldn't load file: " + file, e);
        }
        width = readInt(header, 16);
        height = readInt(header, 20);
        prepared = true;
    }

    private static int readInt(byte[] bytes, int offset) {
        return ((bytes[offset] & 0xff) << 24) | ((bytes[offset + 1] & 0xff) << 16) | ((bytes[offset + 2] & 0xff) << 8)
                | (bytes[offset + 3] & 0xff);
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }
}
