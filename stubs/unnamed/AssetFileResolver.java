// Stands in for libGDX's InternalFileHandleResolver: asset names are paths inside the APK assets.
package unnamed;

import android.content.res.AssetManager;

public final class AssetFileResolver {
    public final AssetManager assets;

    public AssetFileResolver(AssetManager assets) {
        this.assets = assets;
    }

    public AssetFile resolve(String fileName) {
        return new AssetFile(assets, fileName, FileKind.Internal);
    }
}
