// Stands in for libGDX's AsynchronousAssetLoader: dependencies, then the background part
// (initialize), then the part that builds the asset (fetch).
package unnamed;

public abstract class LoaderBase {
    public final AssetFileResolver context;

    public LoaderBase(AssetFileResolver resolver) {
        this.context = resolver;
    }

    public AssetFile resolve(String fileName) {
        return context.resolve(fileName);
    }

    public abstract ArrayBag createResources(String name, AssetFile file, LoaderParameters parameters);

    public abstract void initialize(UiAssetManager manager, String name, AssetFile file, LoaderParameters parameters);

    public abstract Object fetch(UiAssetManager manager, String name, AssetFile file, LoaderParameters parameters);
}
