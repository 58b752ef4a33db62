package unnamed;

/**
 * The UI load is done; assets holds the loaded UI registry.
 */
public final class LoadComplete extends LoadResult {
    public final ResourceRegistry assets;

    public LoadComplete(ResourceRegistry assets) {
        this.assets = assets;
    }
}
