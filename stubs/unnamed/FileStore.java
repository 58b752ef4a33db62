// Stands in for libGDX's AndroidFiles: file access rooted in the APK assets.
package unnamed;

import android.content.res.AssetManager;

import android.content.ContextWrapper;

public final class FileStore {
    public final AssetManager assetManager;
    public final ContextWrapper context;

    public FileStore(AssetManager assetManager, ContextWrapper context) {
        this.assetManager = assetManager;
        this.context = context;
    }

    public AssetFile internal(String path) {
        return new AssetFile(assetManager, path, FileKind.Internal);
    }
}
