package unnamed;

import java.util.LinkedHashMap;

/**
 * An icon: the checksum of its approved master, the variant used by default and every variant's
 * atlas region (variant name -> UiRegionRef).
 */
public final class IconEntry {
    public final String checksum;
    public final String defaultKey;
    public final LinkedHashMap variants;

    public IconEntry(String checksum, String defaultKey, LinkedHashMap variants) {
        this.checksum = checksum;
        this.defaultKey = defaultKey;
        this.variants = variants;
    }
}
