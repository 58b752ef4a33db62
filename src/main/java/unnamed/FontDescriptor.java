package unnamed;

import java.util.ArrayList;

/**
 * A bitmap font of the UI bundle: its .fnt descriptor (path, checksum), its page images, the
 * number of glyphs and the hash of the codepoints it covers.
 */
public final class FontDescriptor {
    public final String path;
    public final String checksum;
    public final ArrayList pages;
    public final int glyphCount;
    public final String requiredCodepointsHash;

    public FontDescriptor(String path, String checksum, ArrayList pages, int glyphCount, String requiredCodepointsHash) {
        this.path = path;
        this.checksum = checksum;
        this.pages = pages;
        this.glyphCount = glyphCount;
        this.requiredCodepointsHash = requiredCodepointsHash;
    }
}
