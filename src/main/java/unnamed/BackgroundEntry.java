package unnamed;

import java.util.LinkedHashMap;

/**
 * A full-screen background: the checksum of its approved master, the layer used by default and
 * every layer's image (layer name -> BackgroundLayer).
 */
public final class BackgroundEntry {
    public final String checksum;
    public final String defaultKey;
    public final LinkedHashMap layers;

    public BackgroundEntry(String checksum, String defaultKey, LinkedHashMap layers) {
        this.checksum = checksum;
        this.defaultKey = defaultKey;
        this.layers = layers;
    }
}
