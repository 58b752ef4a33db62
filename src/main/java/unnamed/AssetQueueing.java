package unnamed;

import java.util.ArrayList;
import java.util.Map;

/**
 * Queues every file a checked UI bundle needs in the asset manager: atlases, fonts, background
 * layers and the title page.
 */
public final class AssetQueueing {
    private AssetQueueing() {
    }

    public static void enqueueAll(UiRuntimeBundle bundle, UiAssetManager manager) {
        ArrayList atlases = bundle.atlasEntries;
        for (Object atlas : atlases) {
            manager.queue(((UiAtlasRecord) atlas).path, AtlasData.class);
        }
        for (Object entry : bundle.fontDescriptors.values()) {
            manager.queue(((FontDescriptor) entry).path, BitmapFont.class);
        }
        for (Object entry : bundle.backgroundEntries.values()) {
            for (Object region : ((Map) ((BackgroundEntry) entry).variants).values()) {
                manager.queue(((UiRegionEntry) region).texture.name, ImageTexture.class);
            }
        }
        manager.queue(bundle.fontPage.texture, ImageTexture.class);
    }
}
