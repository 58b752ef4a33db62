// Stands in for libGDX's InternalFileHandleResolver: asset names are paths inside the APK assets,
// below the folder the resolver is rooted at ("" for the assets' own root). A name that already starts
// with that folder is a full path (a font hands its page images on that way) and is used as it is.
package unnamed;

import android.content.res.AssetManager;

public final class AssetFileResolver {
    public final AssetManager assets;
    public final String root;

    public AssetFileResolver(AssetManager assets, String root) {
        this.assets = assets;
        this.root = root;
    }

    public AssetFile resolve(String fileName) {
        boolean full = root.isEmpty() || fileName.startsWith(root + "/");
        return new AssetFile(assets, full ? fileName : root + "/" + fileName, FileKind.Internal);
    }
}
