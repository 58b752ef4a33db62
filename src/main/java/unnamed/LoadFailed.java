package unnamed;

/**
 * The UI load failed.
 */
public final class LoadFailed extends LoadResult {
    public final UiLoadException error;

    public LoadFailed(UiLoadException error) {
        this.error = error;
    }
}
