package unnamed;

/**
 * Where the UI runtime bundle lives in the APK assets ("ui/runtime"); startLoad begins loading it.
 */
public final class AssetLoader {
    public final String root;

    public AssetLoader(String root) {
        this.root = root;
    }

    public UiLoader startLoad() {
        return new UiLoader(root, PlatformServices.files.assetManager);
    }
}
