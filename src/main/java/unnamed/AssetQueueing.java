package unnamed;

import java.util.Map;

/**
 * Queues every file a checked UI bundle needs in the asset manager: atlases, fonts, background
 * layers and the title page, under the paths UiSkinLoader loads them by.
 */
public final class AssetQueueing {
    private AssetQueueing() {
    }

    public static void enqueueAll(UiRuntimeBundle bundle, UiAssetManager manager) {
        for (Object atlas : bundle.atlases) {
            manager.queue(((UiAtlasRecord) atlas).descriptor, AtlasData.class);
        }
        for (Object entry : bundle.fonts.values()) {
            manager.queue(((FontDescriptor) entry).path, BitmapFont.class);
        }
        for (Object entry : bundle.backgrounds.values()) {
            for (Object layer : ((Map) ((BackgroundEntry) entry).layers).values()) {
                manager.queue(((BackgroundLayer) layer).file.path, ImageTexture.class);
            }
        }
        manager.queue(bundle.title.path, ImageTexture.class);
    }
}
