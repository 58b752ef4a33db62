package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The checked UI runtime bundle. provenance maps each provenance file to its (checksum, manifest
 * hash); inventory maps every bundle file to its FontPage record; the semantic maps are keyed by
 * RegionKey, UiStyleKey (state -> UiStyleRef), IconKey, BackgroundKey and FontKey.
 */
public final class UiRuntimeBundle {
    public final String manifestHash;
    public final Map provenance;
    public final ArrayList atlases;
    public final LinkedHashMap regions;
    public final LinkedHashMap styles;
    public final LinkedHashMap icons;
    public final LinkedHashMap backgrounds;
    public final FontPage title;
    public final LinkedHashMap fonts;
    public final LinkedHashMap inventory;
    public final long totalBytes;
    public final long gpuBytes;

    public UiRuntimeBundle(String manifestHash, Map provenance, ArrayList atlases, LinkedHashMap regions, LinkedHashMap styles, LinkedHashMap icons,
                           LinkedHashMap backgrounds, FontPage title, LinkedHashMap fonts, LinkedHashMap inventory, long totalBytes, long gpuBytes) {
        this.manifestHash = manifestHash;
        this.provenance = provenance;
        this.atlases = atlases;
        this.regions = regions;
        this.styles = styles;
        this.icons = icons;
        this.backgrounds = backgrounds;
        this.title = title;
        this.fonts = fonts;
        this.inventory = inventory;
        this.totalBytes = totalBytes;
        this.gpuBytes = gpuBytes;
    }
}
