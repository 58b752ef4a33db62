// Stands in for libGDX's AndroidFiles: file access rooted in the APK assets.
package unnamed;

import android.content.res.AssetManager;

import com.sytarix.bannerandbarter.platform.MainActivity;

public final class FileStore {
    public final AssetManager assetManager;
    public final MainActivity activity;

    public FileStore(AssetManager assetManager, MainActivity activity) {
        this.assetManager = assetManager;
        this.activity = activity;
    }

    public AssetFile internal(String path) {
        return new AssetFile(assetManager, path, FileKind.Internal);
    }
}
