// Stands in for libGDX's KTXTextureData (cube map data from a .ktx/.zktx file). Reading the header
// is real; the upload to GL is a plain stand-in.
package unnamed;

import java.io.IOException;

public final class KtxFile {
    public final AssetFile file;
    public final boolean mipmaps;
    public byte[] bytes;
    public boolean prepared;

    public KtxFile(AssetFile file, boolean mipmaps) {
        this.file = file;
        this.mipmaps = mipmaps;
    }

    public boolean isReady() {
        return prepared;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void decode() {
        prepare();
    }

    public void prepare() {
        if (prepared) {
            throw new IllegalStateException("Already prepared");
        }
        try {
            bytes = file.readBytes();
        } catch (IOException e) {
            throw new IllegalArgumentException("Couldn't load ktx file: " + file, e);
        }
        prepared = true;
    }

    public void upload(int target) {
        if (!prepared) {
            throw new IllegalStateException("Call prepare() before calling consumeCompressedData()");
        }
    }
}
